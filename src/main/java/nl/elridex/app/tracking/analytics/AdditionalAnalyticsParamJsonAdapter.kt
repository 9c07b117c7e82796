/*
 * Converts AdditionalAnalyticsParam to and from a JSON object with "key" and "value" fields using
 * Moshi. fromJson matches each field name against options by index and reads the value with a
 * String adapter, requiring a non-null key. toJson writes both names in a fixed order. Both fields
 * use String adapters.
 */
package nl.elridex.app.tracking.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AdditionalAnalyticsParam].
 */
internal class AdditionalAnalyticsParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalAnalyticsParam>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 for "key" and 1 for "value".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * The capacity matches the result exactly: 21 characters for the prefix with its parenthesis,
     * 24 for the class name and 1 for ')' make 46.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AdditionalAnalyticsParam").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalAnalyticsParam {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for key fails at once, and when the field appears twice
                // the later one wins.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // A null value is accepted and stored as null.
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown field's value too, so the reader stays positioned at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared in the object is reported as a missing property, not as an
        // unexpected null.
        return AdditionalAnalyticsParam(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalAnalyticsParam?) {
        // A null object cannot be written here; the caller must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
