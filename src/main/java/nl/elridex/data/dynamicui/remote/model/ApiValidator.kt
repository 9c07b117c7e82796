/*
 * Defines a closed set of validator types that all expose a message string. Three carry data:
 * allowed types, a maximum size and a maximum length. A fixed unknown variant carries no data.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
sealed class ApiValidator : Serializable {
    abstract val message: String

    @JsonClass(generateAdapter = true)
    data class ApiFileUploadTypeValidator(
        override val message: String,
        val allowedTypes: List<String>,
    ) : ApiValidator()

    @JsonClass(generateAdapter = true)
    data class ApiFileUploadSizeValidator(
        override val message: String,
        val maxSize: Int,
    ) : ApiValidator()

    @JsonClass(generateAdapter = true)
    data class MaxLengthValidator(
        override val message: String,
        val maxLength: Int,
    ) : ApiValidator()

    /**
     * This single shared instance has a getter for message that returns an empty string on every
     * read.
     */
    object UnknownValidator : ApiValidator() {
        override val message: String
            get() = ""
    }
}
