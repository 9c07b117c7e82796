/*
 * Wraps any throwable into the app's error type through AppError's factory.
 */
package nl.elridex.services.extensions

import nl.elridex.core.errors.AppError

fun Throwable.toAppError(): AppError = AppError.toAppError(this)
