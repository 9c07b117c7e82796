/*
 * Converts `ApiFeedbackComponent` to and from a JSON object, and skips unknown keys. `title`,
 * `positiveButton`, `negativeButton` and `contentDescription` are required and may not be null.
 * `style` may be null or absent. The constructor always receives every argument, so no presence
 * bitmask is needed. An absent `style` becomes null rather than any default declared on the class.
 * A key that appears twice keeps its last value.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiFeedbackComponentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFeedbackComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "positiveButton", "negativeButton",
            "contentDescription", "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * One adapter serves both buttons, because they share the type `ApiButton`.
     */
    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java, emptySet(),
            "positiveButton")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
            moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableApiFeedbackComponentStyleAdapter: JsonAdapter<ApiFeedbackComponentStyle?> =
            moshi.adapter(ApiFeedbackComponentStyle::class.java, emptySet(), "style")

    override fun fromJson(reader: JsonReader): ApiFeedbackComponent {
        var title: String? = null
        var positiveButton: ApiButton? = null
        var negativeButton: ApiButton? = null
        var contentDescription: ApiContentDescription? = null
        var style: ApiFeedbackComponentStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 for a name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value are consumed, including nested objects, so the
                    // loop stays aligned on the next key.
                    reader.skipValue()
                }
                // An explicit null throws at once with the JSON path. An absent key is detected
                // only after `endObject`, in the constructor call below.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> positiveButton = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positiveButton",
                        "positiveButton", reader)
                2 -> negativeButton = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negativeButton",
                        "negativeButton", reader)
                3 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                // `style` is the only field read without a null check.
                4 -> style = nullableApiFeedbackComponentStyleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required field missing from the JSON throws `missingProperty` here. They are
        // checked in argument order, so the first one absent is reported.
        return ApiFeedbackComponent(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            positiveButton = positiveButton ?: throw Util.missingProperty("positiveButton", "positiveButton", reader),
            negativeButton = negativeButton ?: throw Util.missingProperty("negativeButton", "negativeButton", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader),
            style = style,
        )
    }

    /**
     * Null input throws instead of writing JSON null. Wrapping the adapter with `nullSafe()`
     * allows null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiFeedbackComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("positiveButton")
        apiButtonAdapter.toJson(writer, value_.positiveButton)
        writer.name("negativeButton")
        apiButtonAdapter.toJson(writer, value_.negativeButton)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        // `style` is always named, even when null. Whether it appears then depends on the writer's
        // `serializeNulls` setting.
        writer.name("style")
        nullableApiFeedbackComponentStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of "GeneratedJsonAdapter(ApiFeedbackComponent)".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter").append('(').append("ApiFeedbackComponent").append(')') }
}
