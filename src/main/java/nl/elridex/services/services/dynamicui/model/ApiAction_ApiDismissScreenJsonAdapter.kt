/*
 * Converts ApiAction.ApiDismissScreen to and from a JSON object with the optional keys onExecute
 * and dismissalStyle. Each value goes through an adapter obtained from Moshi at construction.
 * Neither field is required, so no bit mask or reflective constructor is involved.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiAction_ApiDismissScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiDismissScreen>() {
  /**
   * Index 0 is onExecute and index 1 is dismissalStyle, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "dismissalStyle")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableApiDismissScreenStyleAdapter: JsonAdapter<ApiDismissScreenStyle?> =
      moshi.adapter(ApiDismissScreenStyle::class.java, emptySet(), "dismissalStyle")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiDismissScreen").append(')') }

  override fun fromJson(reader: JsonReader): ApiAction.ApiDismissScreen {
    var onExecute: List<ApiSideEffect>? = null
    var dismissalStyle: ApiDismissScreenStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
        1 -> dismissalStyle = nullableApiDismissScreenStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both arguments are always passed by name, so an absent key and an explicit null both yield
    // null, and any constructor defaults never apply.
    return ApiAction.ApiDismissScreen(
        onExecute = onExecute,
        dismissalStyle = dismissalStyle)
  }

  /**
   * Both names are written in a fixed order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiDismissScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("dismissalStyle")
    nullableApiDismissScreenStyleAdapter.toJson(writer, value_.dismissalStyle)
    writer.endObject()
  }
}
