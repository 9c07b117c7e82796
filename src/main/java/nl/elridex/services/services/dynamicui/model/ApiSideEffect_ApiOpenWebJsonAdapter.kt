/*
 * Converts an ApiSideEffect.ApiOpenWeb to and from a JSON object with a "url" string and a numeric
 * "delay", using Moshi. Both keys are required: fromJson rejects a JSON null as soon as it is read
 * and rejects an absent key when building the object, skipping any unknown names. Because no
 * parameter is defaulted, no mask or cached constructor is needed. toJson writes "url" then
 * "delay".
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSideEffect_ApiOpenWebJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiOpenWeb>() {
    /**
     * selectName returns 0 for "url" and 1 for "delay", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "delay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "delay")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiOpenWeb").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiOpenWeb {
        var url: String? = null
        var delay: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    delay = doubleAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, whereas a missing "delay"
                    // fails below with missingProperty, so the two cases give different errors.
                    if (delay == null) {
                        throw Util.unexpectedNull("delay", "delay", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"url":"x"} reaches here with delay still null and throws for "delay"; key
        // order in the input does not matter.
        return ApiSideEffect.ApiOpenWeb(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            delay = delay ?: throw Util.missingProperty("delay", "delay", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiOpenWeb?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, "url" first, whatever order they were read in.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("delay")
        doubleAdapter.toJson(writer, value_.delay)
        writer.endObject()
    }
}
