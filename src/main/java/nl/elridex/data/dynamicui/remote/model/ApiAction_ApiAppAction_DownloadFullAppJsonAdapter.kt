/*
 * Reads and writes the download-full-app action, a JSON object with an optional onExecute list of
 * side effects and a required campaign string. fromJson collects both fields while walking the
 * object's names and builds the instance after endObject. toJson writes them back in the same
 * order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiAction_ApiAppAction_DownloadFullAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiAppAction.DownloadFullApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "campaign")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaign")

  public override fun fromJson(reader: JsonReader): ApiAction.ApiAppAction.DownloadFullApp {
    var onExecute: List<ApiSideEffect>? = null
    var campaign: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
        // A campaign key holding null fails at once, whereas a missing campaign key is detected
        // only when the instance is built after the loop.
        1 -> campaign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign",
            "campaign", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAction.ApiAppAction.DownloadFullApp(
        onExecute = onExecute,
        campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiAppAction.DownloadFullApp?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("campaign")
    stringAdapter.toJson(writer, value_.campaign)
    writer.endObject()
  }

  /**
   * 60 is the exact output length: 21 prefix characters, 38 in the type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiAppAction.DownloadFullApp")
      append(')') }
}
