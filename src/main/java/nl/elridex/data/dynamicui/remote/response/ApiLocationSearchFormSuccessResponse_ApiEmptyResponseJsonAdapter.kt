/*
 * Reads and writes the empty search result as a JSON object with a required "image" and a required
 * "description" string. fromJson reads the members in any order and skips unknown names. It fails
 * with unexpectedNull on an explicit null and with missingProperty when a member never appears.
 * toJson writes image then description.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiImage

internal class ApiLocationSearchFormSuccessResponse_ApiEmptyResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiLocationSearchFormSuccessResponse.ApiEmptyResponse>() {
  private val options = JsonReader.Options.of("image", "description")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String =
      "GeneratedJsonAdapter(ApiLocationSearchFormSuccessResponse.ApiEmptyResponse)"

  override fun fromJson(reader: JsonReader): ApiLocationSearchFormSuccessResponse.ApiEmptyResponse {
    var image: ApiImage? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = apiImageAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
        }
        // An explicit null is rejected here, while an absent key is caught only after the loop
        // when the instance is built.
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"image":{...}} with no "description" passes the loop and then throws
    // missingProperty for description, so no instance is created with a missing field.
    return ApiLocationSearchFormSuccessResponse.ApiEmptyResponse(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        description = description ?: throw Util.missingProperty("description", "description",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiLocationSearchFormSuccessResponse.ApiEmptyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed at image then description, whatever order the input used.
    writer.beginObject()
    writer.name("image")
    apiImageAdapter.toJson(writer, value.image)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
