/*
 * Converts between JSON objects and ApiIcon for Moshi, reading keys in any order and writing
 * asset, fallbackUrl and color in that order. asset and fallbackUrl must be present and non-null,
 * while color may be null or absent, and neither of those cases is an error.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ApiIconJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIcon>() {
    /**
     * Indices 0 to 2 from selectName match the when branches in fromJson, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset", "fallbackUrl", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "asset")

    private val nullableApiTintColorAdapter: JsonAdapter<ApiTintColor?> =
        moshi.adapter(ApiTintColor::class.java, emptySet(), "color")

    /**
     * 29 is the exact length: 21 characters for the prefix, 7 for ApiIcon and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
		append("GeneratedJsonAdapter(").append("ApiIcon").append(')')
	}

    override fun fromJson(reader: JsonReader): ApiIcon {
        var asset: String? = null
        var fallbackUrl: String? = null
        var color: ApiTintColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull; a missing key is reported by
                    // missingProperty when the object is built.
                    asset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset", reader)
                }

                1 -> {
                    fallbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fallbackUrl",
                        "fallbackUrl", reader)
                }

                2 -> {
                    color = nullableApiTintColorAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // ApiIcon has no default values, so the constructor is called directly with no mask or
        // reflection, and an absent color stays null.
        return ApiIcon(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
            fallbackUrl = fallbackUrl ?: throw Util.missingProperty("fallbackUrl", "fallbackUrl", reader),
            color = color,
        )
    }

    /**
     * A null icon is rejected here; the nullSafe wrapper is needed to write one.
     */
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
        nullableApiTintColorAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
