/*
 * Reads and writes any ApiValidator as a JSON object whose "type" field selects the subtype, and
 * leaves the other fields to that subtype's adapter from the Moshi instance. toJson handles
 * UnknownValidator itself, since that object has no registered label.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiValidatorJsonAdapter (moshi: Moshi) : JsonAdapter<ApiValidator>()  {
    /**
     * Any label other than the three registered here decodes to UnknownValidator instead of
     * failing; the cast narrows the untyped result of create.
     */
    private val runtimeAdapter: JsonAdapter<ApiValidator> = PolymorphicJsonAdapterFactory
        .of(ApiValidator::class.java, "type")
        .withSubtype(ApiValidator.ApiFileUploadSizeValidator::class.java, "FileUploadSize")
        .withSubtype(ApiValidator.ApiFileUploadTypeValidator::class.java, "FileUploadType")
        .withSubtype(ApiValidator.MaxLengthValidator::class.java, "MaxLength")
        .withDefaultValue(ApiValidator.UnknownValidator)
        .create(ApiValidator::class.java, emptySet(), moshi) as JsonAdapter<ApiValidator>

    override fun fromJson(reader: JsonReader): ApiValidator? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiValidator?) {
        // Writes {"type":"Unknown"}; reading that back finds no matching label and yields
        // UnknownValidator again.
        if (value == ApiValidator.UnknownValidator) {
            writer.beginObject().name("type").value("Unknown").endObject()
            return
        }
        runtimeAdapter.toJson(writer, value)
    }
}
