/*
 * Reads and writes AdditionalAnalyticsParam as a JSON object with the fields key and value.
 * fromJson collects both fields in any order and then builds the object. toJson always writes both
 * names, even when value is null.
 */
package nl.elridex.app.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalAnalyticsParamJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalAnalyticsParam>() {
    /**
     * The order here sets the indices selectName returns: 0 for key, 1 for value and -1 for any
     * other name.
     */
    private val options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AdditionalAnalyticsParam {
        var key: String? = null
        var value: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for key fails at once and is never stored.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // A missing or null value leaves value as null.
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the object had no key, this throws a missing-property error. A repeated name keeps
        // the last value read.
        return AdditionalAnalyticsParam(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalAnalyticsParam?) {
        if (value == null) {
            // A null object can't be written directly; it has to go through nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalAnalyticsParam)"
}
