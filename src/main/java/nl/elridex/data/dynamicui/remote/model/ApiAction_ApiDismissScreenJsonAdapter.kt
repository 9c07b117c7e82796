/*
 * Reads and writes the JSON object for ApiAction.ApiDismissScreen, mapping the keys "onExecute"
 * and "dismissalStyle" to its two constructor arguments through adapters obtained from the Moshi
 * instance when the adapter is built. Both values are nullable and are passed straight to the
 * constructor, so a missing key and an explicit JSON null both end up as null, and unknown keys
 * are skipped.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class ApiAction_ApiDismissScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiDismissScreen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "dismissalStyle")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onExecute")
  private val nullableApiDismissScreenStyleAdapter: JsonAdapter<ApiDismissScreenStyle?> = moshi.adapter(ApiDismissScreenStyle::class.java, emptySet(), "dismissalStyle")

  override fun fromJson(reader: JsonReader): ApiAction.ApiDismissScreen {
    var onExecute: List<ApiSideEffect>? = null
    var dismissalStyle: ApiDismissScreenStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 for the matching entry of options and -1 for any other key; a
      // repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
        1 -> dismissalStyle = nullableApiDismissScreenStyleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAction.ApiDismissScreen(
      onExecute = onExecute,
      dismissalStyle = dismissalStyle
    )
  }

  /**
   * Throws on a null value instead of writing JSON null, then calls name for both keys in a fixed
   * order and hands even null fields to the nullable adapters.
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

  /**
   * Returns a fixed label naming the target type; 48 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiDismissScreen").append(')')
    }
}
