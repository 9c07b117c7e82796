/*
 * Converts a JSON object with a single "icon" key to and from ApiAsset.ApiIconAsset, passing the
 * nested value to the ApiIcon adapter from Moshi.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for reading an [ApiAsset.ApiIconAsset]
 */
class ApiAsset_ApiIconAssetJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAsset.ApiIconAsset>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("icon")
    private val apiIconAdapter: JsonAdapter<ApiIcon> =
        moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ApiAsset.ApiIconAsset {
        var icon: ApiIcon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "icon" fails immediately with unexpectedNull.
                0 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // In an object such as {"type":"Icon","icon":{...}}, the "type" key lands here
                    // and is skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking "icon" fails with missingProperty, as ApiIconAsset has no default for
        // it.
        return ApiAsset.ApiIconAsset(icon ?: throw Util.missingProperty("icon", "icon", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiAsset.ApiIconAsset?) {
        // Null is refused; wrap with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        apiIconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAsset.ApiIconAsset)"
}
