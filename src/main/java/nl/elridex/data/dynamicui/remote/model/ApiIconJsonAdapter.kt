/*
 * Reads and writes ApiIcon as a JSON object with the keys "asset", "fallbackUrl" and "color". One
 * String adapter serves both text keys, and a separate adapter handles the optional ApiTintColor.
 * asset and fallbackUrl must be present and non-null. color may be absent or null, and then it
 * stays null. Unknown keys are skipped, and toJson always writes all three keys in the fixed order
 * asset, fallbackUrl, color.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiIcon>() {
    /**
     * Positions 0, 1 and 2 are the selectName results matched by the when in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset", "fallbackUrl", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "asset")
    private val nullableApiTintColorAdapter: JsonAdapter<ApiTintColor?> = moshi.adapter(ApiTintColor::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): ApiIcon {
        var asset: String? = null
        var fallbackUrl: String? = null
        var color: ApiTintColor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> asset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset", reader)
                1 -> fallbackUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fallbackUrl", "fallbackUrl", reader)
                // There is no null check here: a JSON null for color is accepted and leaves the
                // field null.
                2 -> color = nullableApiTintColorAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiIcon(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
            fallbackUrl = fallbackUrl ?: throw Util.missingProperty("fallbackUrl", "fallbackUrl", reader),
            color = color
        )
    }


    override fun toJson(writer: JsonWriter, value_: ApiIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        stringAdapter.toJson(writer, value_.asset)
        writer.name("fallbackUrl")
        stringAdapter.toJson(writer, value_.fallbackUrl)
        writer.name("color")
        // The color key is emitted even when the value is null, with the output left to the
        // tint-color adapter.
        nullableApiTintColorAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiIcon)"
}
