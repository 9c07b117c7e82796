/*
 * Reads and writes ApiWidgetIcon as a JSON object with a single asset key, handing the value to
 * the asset type's own adapter from Moshi. Other keys are skipped, so only asset affects the
 * result.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiWidgetIconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiWidgetIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("asset")

    private val apiWidgetIconAssetAdapter: JsonAdapter<ApiWidgetIconAsset> =
        moshi.adapter(ApiWidgetIconAsset::class.java, emptySet(), "asset")

    /**
     * Capacity 35 matches the built text's length: 21 + 13 + 1.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiWidgetIcon").append(')') }

    /**
     * Asset must be present and non-null: an explicit null throws during the loop, an absent key
     * throws after endObject. For example, an object holding asset and an extra key x yields an
     * icon with x ignored.
     */
    public override fun fromJson(reader: JsonReader): ApiWidgetIcon {
        var asset: ApiWidgetIconAsset? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> asset = apiWidgetIconAssetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("asset", "asset", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiWidgetIcon(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader)
        )
    }

    /**
     * Null input is rejected, so a nullable field of this type needs a nullSafe wrapper around
     * this adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiWidgetIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        apiWidgetIconAssetAdapter.toJson(writer, value_.asset)
        writer.endObject()
    }
}
