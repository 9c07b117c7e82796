/*
 * Converts any throwable to an AppError through AppError's throwable-based factory.
 */
package nl.elridex.core.extensions

import nl.elridex.core.errors.AppError

fun Throwable.toAppError(): AppError = AppError.toAppError(this)
