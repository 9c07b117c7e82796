/*
 * Closed set of upload failures, one per validator kind. Each holds the failing validator and
 * takes its message from it, so callers can match exhaustively on the subtype.
 */
package nl.elridex.domain.repository

import nl.elridex.domain.model.Validator

sealed class FileUploadException : Exception() {

    data class SizeException(
        override val cause: Throwable?,
        val validator: Validator.FileUploadSizeValidator
    ) : FileUploadException() {
        override val message: String?
            get() = validator.message
    }

    data class TypeException(
        override val cause: Throwable?,
        val validator: Validator.FileUploadTypeValidator
    ) : FileUploadException() {
        override val message: String?
            get() = validator.message
    }
}
