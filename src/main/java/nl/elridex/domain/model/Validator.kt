/*
 * Models input validation rules that each carry a message, and the sealed hierarchy lets a when
 * over Validator be exhaustive without an else branch.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class Validator: Serializable {
    abstract val message: String

    /**
     * A single shared instance that has no limit fields.
     */
    object UnknownValidator : Validator() {
        override val message: String = ""
    }

    data class FileUploadSizeValidator(
        override val message: String,
        val maxSize: Int
    ) : Validator()

    data class FileUploadTypeValidator(
        override val message: String,
        val allowedTypes: List<String>
    ) : Validator()

    data class MaxLengthValidator(
        override val message: String,
        val maxLength: Int
    ) : Validator()
}
