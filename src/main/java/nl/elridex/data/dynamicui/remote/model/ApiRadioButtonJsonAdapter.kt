/*
 * Maps an ApiRadioButton to and from a JSON object with the string keys value and title, using a
 * single Moshi String adapter for both. Neither field has a default, so fromJson either returns a
 * fully filled object or throws. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRadioButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRadioButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    /**
     * Shared by both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ApiRadioButton =
        reader.let { reader_ ->
            var value_: String? = null
            var title: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    // A null here throws unexpectedNull, and leaving the key out throws
                    // missingProperty after the loop, so value can never be null.
                    0 -> value_ =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )

                    1 -> title =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                }
            }
            reader.endObject()
            // Built directly with no mask, since both fields must be present.
            ApiRadioButton(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiRadioButton?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, value before title.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiRadioButton)"
}
