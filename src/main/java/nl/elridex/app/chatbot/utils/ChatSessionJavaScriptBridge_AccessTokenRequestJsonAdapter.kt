/*
 * Converts the access-token request between JSON and
 * ChatSessionJavaScriptBridge.AccessTokenRequest, with three required keys: the booleans success
 * and authenticated and the string access_token. fromJson matches each key to its position in
 * options, fills a nullable local, skips unknown keys, and builds the object only after endObject.
 * A key whose value is JSON null fails at once with unexpectedNull, while a key that never appears
 * fails at the end with missingProperty. toJson writes all three keys in a fixed order. One
 * boolean adapter serves both boolean fields.
 */
package nl.elridex.app.chatbot.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatSessionJavaScriptBridge_AccessTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatSessionJavaScriptBridge.AccessTokenRequest>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("success",
      "access_token",
      "authenticated")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
	  "success")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "access_token")

  override fun fromJson(reader: JsonReader): ChatSessionJavaScriptBridge.AccessTokenRequest {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent; with a duplicate key, the last value wins.
    var success: Boolean? = null
    var access_token: String? = null
    var authenticated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> access_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
            "access_token", reader)
        2 -> authenticated = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authenticated", "authenticated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"success":true,"access_token":"t"} leaves authenticated null, so
    // missingProperty("authenticated") is thrown here.
    return ChatSessionJavaScriptBridge.AccessTokenRequest(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        access_token = access_token ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        authenticated = authenticated ?: throw Util.missingProperty("authenticated", "authenticated",
            reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; the message points to nullSafe() for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ChatSessionJavaScriptBridge.AccessTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("authenticated")
    booleanAdapter.toJson(writer, value_.authenticated)
    writer.endObject()
  }

  /**
   * 68 is the exact length of the result: 21 for the prefix, 46 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(")
      append("ChatSessionJavaScriptBridge.AccessTokenRequest")
      append(')')
    }
}
