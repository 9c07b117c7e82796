/*
 * Models field validation rules as a closed set: three rule kinds each carry a message plus one
 * limit, and UnknownValidator stands in for any rule whose JSON type label is not recognised.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiValidator : Serializable {
    /**
     * Every subtype overrides this; the three data classes read it from the JSON key "message".
     */
    abstract val message: String

    @JsonClass(generateAdapter = true)
    data class MaxLengthValidator(
        override val message: String,
        val maxLength: Int,
    ) : ApiValidator()

    @JsonClass(generateAdapter = true)
    data class ApiFileUploadSizeValidator(
        override val message: String,
        val maxSize: Int,
    ) : ApiValidator()

    @JsonClass(generateAdapter = true)
    data class ApiFileUploadTypeValidator(
        override val message: String,
        val allowedTypes: List<String>,
    ) : ApiValidator()

    /**
     * A singleton, so ApiValidatorJsonAdapter can compare against it with == and return this same
     * instance as its default.
     */
    object UnknownValidator : ApiValidator() {
        override val message: String = ""
    }
}
