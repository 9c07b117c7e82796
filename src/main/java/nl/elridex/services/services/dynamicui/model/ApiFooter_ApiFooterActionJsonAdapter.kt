/*
 * Converts ApiFooter.ApiFooterAction to and from a JSON object holding one required list of styled
 * buttons, passing each element to the list adapter Moshi builds for ApiStyledButton.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiFooter_ApiFooterActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiFooter.ApiFooterAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  /**
   * The list type is non-nullable, so a JSON null for buttons is rejected rather than stored.
   */
  private val listOfApiStyledButtonAdapter:
      JsonAdapter<List<ApiStyledButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiStyledButton::class.java),
      emptySet(), "buttons")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiFooter.ApiFooterAction").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiFooter.ApiFooterAction {
    var buttons: List<ApiStyledButton>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buttons = listOfApiStyledButtonAdapter.fromJson(reader)
          if (buttons == null) {
            throw Util.unexpectedNull("buttons", "buttons", reader)
          }
        }
        -1 -> {
          // Unknown names are skipped along with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing buttons key fails only here, after the whole object has been consumed.
    return ApiFooter.ApiFooterAction(
      buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiFooter.ApiFooterAction?) {
    // Null footers are refused; wrap the adapter with nullSafe to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    listOfApiStyledButtonAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
