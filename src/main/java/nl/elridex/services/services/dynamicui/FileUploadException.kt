/*
 * Failures from file uploads, each carrying the validator whose rule the file broke, so callers
 * can tell size failures from type failures. Each reports that validator's message as its own
 * message.
 */
package nl.elridex.services.services.dynamicui

import nl.elridex.services.services.dynamicui.model.ApiValidator

sealed class FileUploadException : Exception() {
    data class SizeException(
        override val cause: Throwable?,
        val validator: ApiValidator.ApiFileUploadSizeValidator
    ) : FileUploadException() {
        override val message: String?
            get() = validator.message
    }

    data class TypeException(
        override val cause: Throwable?,
        val validator: ApiValidator.ApiFileUploadTypeValidator
    ) : FileUploadException() {
        override val message: String?
            get() = validator.message
    }
}
