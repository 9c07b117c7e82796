/*
 * Converts ChatbotUriBuilder.Permission to and from a JSON object with a required string Category
 * and a required boolean Permission. fromJson uses selectName to find the index of each key, skips
 * unknown keys, rejects explicit nulls at once, and rejects missing keys after endObject. toJson
 * writes Category and then Permission.
 */
package nl.elridex.app.chatbot.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatbotUriBuilder_PermissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatbotUriBuilder.Permission>() {
  /**
   * Index 0 is Category and index 1 is Permission, matching the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("Category",
      "Permission")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "Category")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "Permission")

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ChatbotUriBuilder.Permission {
    var Category: String? = null
    var Permission: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> Category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Category",
            "Category", reader)
        1 -> Permission = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Permission",
            "Permission", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Category":"Cat.8"} leaves Permission null and throws missingProperty, while
    // {"Category":"Cat.8","Permission":null} throws unexpectedNull during the loop instead.
    return ChatbotUriBuilder.Permission(
        Category = Category ?: throw Util.missingProperty("Category", "Category", reader),
        Permission = Permission ?: throw Util.missingProperty("Permission", "Permission", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; nullSafe() is needed for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ChatbotUriBuilder.Permission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Category")
    stringAdapter.toJson(writer, value_.Category)
    writer.name("Permission")
    booleanAdapter.toJson(writer, value_.Permission)
    writer.endObject()
  }

  /**
   * 50 is the exact result length: 21 for the prefix, 28 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(")
      append("ChatbotUriBuilder.Permission")
      append(')')
    }
}
