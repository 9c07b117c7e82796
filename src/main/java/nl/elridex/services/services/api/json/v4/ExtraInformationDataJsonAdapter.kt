/*
 * Reads and writes ExtraInformationData as a JSON object with one text field, passing the string
 * value to a nullable adapter taken from Moshi at construction. Unknown keys are skipped and a
 * missing text stays null. The object is built only after the reader leaves the JSON object.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraInformationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraInformationData?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation?>(),
            "text",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ExtraInformationData)"

    override fun fromJson(reader: JsonReader): ExtraInformationData {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If text appears more than once, the last value read wins.
                0 -> text = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraInformationData(
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExtraInformationData?,
    ) {
        // Null input is rejected here, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
