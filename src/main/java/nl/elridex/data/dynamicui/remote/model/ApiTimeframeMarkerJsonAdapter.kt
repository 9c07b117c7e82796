/*
 * Maps ApiTimeframeMarker to and from a JSON object with a single optional label key, passing the
 * string to a nullable Moshi adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTimeframeMarkerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTimeframeMarker>() {
    @Suppress("SENSELESS_COMPARISON")
    private val options = JsonReader.Options.of("label")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")

    /**
     * No field is required: an empty object and a null label both give a marker whose label is
     * null. Unknown keys are skipped, and a repeated label keeps the last value.
     */
    override fun fromJson(reader: JsonReader): ApiTimeframeMarker? {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiTimeframeMarker(label = label)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiTimeframeMarker?,
    ) {
        // A null marker is rejected, and it must be wrapped with nullSafe to be written.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiTimeframeMarker").append(')')
    }
}
