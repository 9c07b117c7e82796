/*
 * Converts ChatSessionInstanceInfo to and from a JSON object with two fields. fromJson matches
 * each key against the options, keeps the value that goes with it and skips unknown keys. After
 * the object closes, it requires both fields to be present. toJson rejects null and writes both
 * fields in a fixed order.
 */
package nl.elridex.app.chatbot.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ChatSessionInstanceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSessionInstanceInfo>() {
  /**
   * selectName returns 0 or 1 by position in this list, and the when branches in fromJson rely on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastTimeActiveMillis", "uri")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lastTimeActiveMillis")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChatSessionInstanceInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ChatSessionInstanceInfo {
    // Null here means the field has not been seen yet, so a missing key can be told apart after
    // the loop. A key that appears twice keeps its later value.
    var lastTimeActiveMillis: Long? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, rather than counting as a
        // missing field.
        0 -> lastTimeActiveMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastTimeActiveMillis", "lastTimeActiveMillis", reader)
        1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws missingProperty here, after endObject has consumed the
    // whole object.
    return ChatSessionInstanceInfo(
        lastTimeActiveMillis = lastTimeActiveMillis ?: throw Util.missingProperty("lastTimeActiveMillis",
            "lastTimeActiveMillis", reader),
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatSessionInstanceInfo?) {
    // A non-null adapter cannot write null, so callers must wrap it with nullSafe() for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastTimeActiveMillis")
    longAdapter.toJson(writer, value_.lastTimeActiveMillis)
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
