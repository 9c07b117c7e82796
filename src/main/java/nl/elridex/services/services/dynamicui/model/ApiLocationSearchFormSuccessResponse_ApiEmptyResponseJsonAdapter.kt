/*
 * Reads and writes ApiEmptyResponse as a JSON object with two required keys, "image" through
 * Moshi's ApiImage adapter and "description" through its String adapter. Both are held in nullable
 * locals during the key loop and checked only after endObject, so the keys may appear in either
 * order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiLocationSearchFormSuccessResponse_ApiEmptyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationSearchFormSuccessResponse.ApiEmptyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "description")

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
        emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    override fun fromJson(reader: JsonReader):
            ApiLocationSearchFormSuccessResponse.ApiEmptyResponse {
        var image: ApiImage? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"description":"x","image":{...}}, the names select index 1 and then 0; an
            // unknown key returns -1 and is skipped, name first and then value. A key present with
            // JSON null throws at once, while a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "image" is absent, the image check throws first, so the error names image even when
        // description is missing too.
        return ApiLocationSearchFormSuccessResponse.ApiEmptyResponse(
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        response: ApiLocationSearchFormSuccessResponse.ApiEmptyResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in image, description order; a null response throws rather than
        // writing JSON null.
        writer.beginObject()
        writer.name("image")
        apiImageAdapter.toJson(writer, response.image)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("ApiLocationSearchFormSuccessResponse.ApiEmptyResponse").append(')')
    }
}
