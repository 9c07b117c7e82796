package nl.elridex.services.extensions

import nl.elridex.services.errors.AppError

fun Throwable.toAppError(): AppError = AppError.toAppError(this)
