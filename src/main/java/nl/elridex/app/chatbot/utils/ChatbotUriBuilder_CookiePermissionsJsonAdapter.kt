/*
 * Converts ChatbotUriBuilder.CookiePermissions to and from a JSON object with three required keys:
 * the string LastModifiedDate, the boolean Allow and the array CategoryPermission. Reading walks
 * the object once and uses selectName indices to decide which adapter reads the value. Unknown
 * keys are skipped, an explicit null throws unexpectedNull, and any key still unset after
 * endObject throws missingProperty. Writing emits the keys in declaration order and delegates the
 * array to a list adapter whose element type is Permission. This adapter therefore determines the
 * JSON that ChatbotUriBuilder puts in the CookiePermission query parameter.
 */
package nl.elridex.app.chatbot.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatbotUriBuilder_CookiePermissionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatbotUriBuilder.CookiePermissions>() {
  /**
   * Indices 0 to 2 in this list correspond to the when branches in fromJson, so reordering one
   * without the other mismatches the fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("LastModifiedDate",
      "Allow",
      "CategoryPermission")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "LastModifiedDate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "Allow")

  /**
   * newParameterizedType builds the List<Permission> type so that Moshi returns a list adapter
   * whose elements are read and written as Permission objects.
   */
  private val listOfPermissionAdapter: JsonAdapter<List<ChatbotUriBuilder.Permission>> =
      moshi.adapter<List<ChatbotUriBuilder.Permission>>(
      Types.newParameterizedType(List::class.java, ChatbotUriBuilder.Permission::class.java),
      emptySet(), "CategoryPermission")

  override fun fromJson(reader: JsonReader): ChatbotUriBuilder.CookiePermissions {
    var LastModifiedDate: String? = null
    var Allow: Boolean? = null
    // A null after the loop means the key never appeared; a repeated key keeps its last value.
    var CategoryPermission: List<ChatbotUriBuilder.Permission>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> LastModifiedDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("LastModifiedDate", "LastModifiedDate", reader)
        1 -> Allow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Allow", "Allow",
            reader)
        2 -> CategoryPermission = listOfPermissionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("CategoryPermission", "CategoryPermission", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including nested arrays or objects, so unknown keys
          // of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Allow":false,"CategoryPermission":[]} has no LastModifiedDate and fails here,
    // while an empty array is accepted.
    return ChatbotUriBuilder.CookiePermissions(
        LastModifiedDate = LastModifiedDate ?: throw Util.missingProperty("LastModifiedDate",
            "LastModifiedDate", reader),
        Allow = Allow ?: throw Util.missingProperty("Allow", "Allow", reader),
        CategoryPermission = CategoryPermission ?: throw
            Util.missingProperty("CategoryPermission", "CategoryPermission", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; nullSafe() is needed for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ChatbotUriBuilder.CookiePermissions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LastModifiedDate")
    stringAdapter.toJson(writer, value_.LastModifiedDate)
    writer.name("Allow")
    booleanAdapter.toJson(writer, value_.Allow)
    writer.name("CategoryPermission")
    listOfPermissionAdapter.toJson(writer, value_.CategoryPermission)
    writer.endObject()
  }

  /**
   * 57 is the exact result length: 21 for the prefix, 35 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("ChatbotUriBuilder.CookiePermissions")
      append(')')
    }
}
