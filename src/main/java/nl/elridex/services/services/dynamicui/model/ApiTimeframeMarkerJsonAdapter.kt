/*
 * Converts ApiTimeframeMarker to and from a JSON object with Moshi, reading only the label key and
 * skipping all others. Because label is nullable, fromJson has no missing-property check: an empty
 * object {} yields a marker whose label is null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTimeframeMarkerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTimeframeMarker>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    override fun fromJson(reader: JsonReader): ApiTimeframeMarker {
        reader.beginObject()
        var label: String? = null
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
        return ApiTimeframeMarker(
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTimeframeMarker?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("label")
        // A null label is passed to the nullable adapter instead of being skipped, so whether the
        // name appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * Capacity 40 is the 21-character prefix plus 18 for ApiTimeframeMarker plus the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("ApiTimeframeMarker").append(')')
        .toString()
}
