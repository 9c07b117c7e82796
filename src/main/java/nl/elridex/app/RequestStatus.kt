package nl.elridex.app

import nl.elridex.core.errors.AppError

/**
 * Every state keeps data, so a screen can keep its previous content while a state is Loading or
 * Error.
 */
sealed class RequestStatus<T>(val data: T?) {
    /** The data, for a state that must hold some (a success). */
    fun requireData(): T = data!!

    class Success<T>(data: T?) : RequestStatus<T>(data)
    class Loading<T>(data: T?) : RequestStatus<T>(data)
    class Error<T>(data: T?, val error: AppError) : RequestStatus<T>(data)
    class Cancelled<T>(data: T?) : RequestStatus<T>(data)
}
