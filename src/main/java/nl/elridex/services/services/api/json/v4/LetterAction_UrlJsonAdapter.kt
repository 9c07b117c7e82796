/*
 * Converts LetterAction.Url to and from a JSON object with the keys buttonText, type and url. All
 * three values are nullable strings and share one adapter, so a missing key or a JSON null leaves
 * that field null and nothing throws. Unknown keys are skipped.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LetterAction_UrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LetterAction.Url>() {
    /**
     * Index 0 is buttonText, 1 is type and 2 is url, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonText", "type", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "buttonText")

    /**
     * The capacity is 38, which is 21 characters for "GeneratedJsonAdapter(", 16 for
     * "LetterAction.Url" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LetterAction.Url").append(')') }

    override fun fromJson(reader: JsonReader): LetterAction.Url {
        var buttonText: String? = null
        var type: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buttonText = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                // For a duplicate key, the last value read wins.
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value are both skipped, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LetterAction.Url(
            buttonText = buttonText,
            type = type,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: LetterAction.Url?) {
        if (value_ == null) {
            // Writing null throws unless the adapter is wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
