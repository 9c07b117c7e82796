/*
 * Reads and writes a PostBodyValue as a JSON object with the string keys id and value, using a
 * single string adapter for both. Reading loops over the names, rejects an explicit null at once,
 * and skips unknown keys. Only after the object closes does it check that both keys appeared.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostBodyValueJsonAdapter(moshi: Moshi) : JsonAdapter<PostBodyValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"PostBodyValue"})"

  override fun fromJson(reader: JsonReader): PostBodyValue {
    var id: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // value
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, so {"id":"a"} fails on value even though id was read.
    return PostBodyValue(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostBodyValue?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
