/*
 * Maps an ApiIconAsset to a JSON object holding one required "icon" entry, which is read and
 * written by the ApiIcon adapter that Moshi provides. This adapter does not read the "type" label;
 * any such key falls into the unknown-name branch and is skipped.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiAsset_ApiIconAssetJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAsset.ApiIconAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "ApiAsset.ApiIconAsset)"

  override fun fromJson(reader: JsonReader): ApiAsset.ApiIconAsset {
    var icon: ApiIcon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "icon" throws immediately with an error naming the property.
        0 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAsset.ApiIconAsset(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  /**
   * Writing never emits a "type" key, so output from this adapter alone carries no variant label.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAsset.ApiIconAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    apiIconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
