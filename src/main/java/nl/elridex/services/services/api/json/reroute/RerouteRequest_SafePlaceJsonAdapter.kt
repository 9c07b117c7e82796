/*
 * Reads and writes RerouteRequest.SafePlace as a JSON object with a safePlaceType, decoded by
 * Moshi's adapter for ApiSafePlaceType, and a string safePlaceDescription. fromJson collects both
 * keys in any order, skips unknown ones and builds the object only once the closing brace is read,
 * so both keys must be present and non-null. toJson writes them back in a fixed order.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.v4.ApiSafePlaceType

class RerouteRequest_SafePlaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RerouteRequest.SafePlace>() {
    /**
     * Index 0 selects safePlaceType and index 1 selects safePlaceDescription in the when branches
     * of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("safePlaceType", "safePlaceDescription")

    private val apiSafePlaceTypeAdapter: JsonAdapter<ApiSafePlaceType> =
        moshi.adapter(ApiSafePlaceType::class.java, emptySet(), "safePlaceType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "safePlaceDescription")

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("RerouteRequest.SafePlace").append(')')
        }

    override fun fromJson(reader: JsonReader): RerouteRequest.SafePlace {
        var safePlaceType: ApiSafePlaceType? = null
        var safePlaceDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // How a safePlaceType value is parsed is left to the ApiSafePlaceType adapter;
                // only a null result is rejected here.
                0 ->
                    safePlaceType = this.apiSafePlaceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "safePlaceType",
                        "safePlaceType",
                        reader
                    )
                // An empty string is accepted, because only null is rejected.
                1 ->
                    safePlaceDescription = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "safePlaceDescription",
                        "safePlaceDescription",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader positioned on the next name, even
                    // when an unknown key holds a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input that has safePlaceType but no safePlaceDescription reaches this point
        // and throws Util.missingProperty for safePlaceDescription.
        return RerouteRequest.SafePlace(
            safePlaceType = safePlaceType ?: throw Util.missingProperty(
                "safePlaceType",
                "safePlaceType",
                reader
            ),
            safePlaceDescription = safePlaceDescription ?: throw Util.missingProperty(
                "safePlaceDescription",
                "safePlaceDescription",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteRequest.SafePlace?) {
        // Null cannot be written as an object, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("safePlaceType")
        this.apiSafePlaceTypeAdapter.toJson(writer, value_.safePlaceType)
        writer.name("safePlaceDescription")
        this.stringAdapter.toJson(writer, value_.safePlaceDescription)
        writer.endObject()
    }
}
