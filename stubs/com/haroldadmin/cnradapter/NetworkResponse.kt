/*
 * Stand-in for NetworkResponseAdapter (com.haroldadmin:cnradapter 5.x), which no registry serves.
 * Only the result type the app reads: a Retrofit call's outcome as success, server error, network
 * error or unknown error. The Retrofit CallAdapter.Factory is not part of this stand-in.
 */
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.Headers
import retrofit2.Response

sealed interface NetworkResponse<out S, out E> {

    /** Every failed outcome. */
    sealed interface Error<out S, out E> : NetworkResponse<S, E> {
        val error: Throwable?
    }

    data class Success<S, E>(val body: S, val response: Response<*>) : NetworkResponse<S, E> {
        val code: Int get() = response.code()
        val headers: Headers get() = response.headers()
    }

    data class ServerError<S, E>(val body: E?, val response: Response<*>?) : Error<S, E> {
        override val error: Throwable? = null
        val code: Int? get() = response?.code()
        val headers: Headers? get() = response?.headers()
    }

    data class NetworkError<S, E>(override val error: IOException) : Error<S, E>

    data class UnknownError<S, E>(override val error: Throwable, val response: Response<*>?) : Error<S, E> {
        val code: Int? get() = response?.code()
        val headers: Headers? get() = response?.headers()
    }
}
