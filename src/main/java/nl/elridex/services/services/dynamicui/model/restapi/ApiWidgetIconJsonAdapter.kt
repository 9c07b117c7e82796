/*
 * Converts ApiWidgetIcon to and from a JSON object holding one required, non-null "asset" key,
 * handing the asset value itself to its own adapter.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiWidgetIconJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWidgetIcon>() {

    /**
     * selectName yields 0 for "asset" and -1 for everything else.
     */
    private val options = JsonReader.Options.of("asset")

    private val apiWidgetIconAssetAdapter = moshi.adapter(ApiWidgetIconAsset::class.java, setOf(), "asset")

    override fun fromJson(reader: JsonReader): ApiWidgetIcon {
        reader.beginObject()
        var asset: ApiWidgetIconAsset? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null asset fails immediately; a duplicate "asset" key replaces the earlier
                // one.
                0 -> asset = apiWidgetIconAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "asset",
                    "asset",
                    reader
                )
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields do not
                    // break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never assigns asset, so a missing-property error is thrown.
        return ApiWidgetIcon(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, icon: ApiWidgetIcon?) {
        if (icon == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        apiWidgetIconAssetAdapter.toJson(writer, icon.asset)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiWidgetIcon)"
    }
}
