/*
 * Converts ApiAreaDescriptorUser to and from a JSON object whose only recognised key is "unused",
 * a required boolean. Reading collects that value while skipping unknown keys, then builds the
 * object. Writing always emits the key, so output written here can be read back by fromJson.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiAreaDescriptor_ApiAreaDescriptorUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAreaDescriptor.ApiAreaDescriptorUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unused")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "unused")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "ApiAreaDescriptor.ApiAreaDescriptorUser)"

  override fun fromJson(reader: JsonReader): ApiAreaDescriptor.ApiAreaDescriptorUser {
    var unused: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "unused" throws here instead of becoming false, and a second "unused"
        // key replaces the first.
        0 -> unused = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unused", "unused", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAreaDescriptor.ApiAreaDescriptorUser(
        unused = unused ?: throw Util.missingProperty("unused", "unused", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAreaDescriptor.ApiAreaDescriptorUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unused")
    booleanAdapter.toJson(writer, value_.unused)
    writer.endObject()
  }
}
