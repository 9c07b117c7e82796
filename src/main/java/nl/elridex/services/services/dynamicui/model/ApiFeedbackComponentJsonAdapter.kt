/*
 * Converts ApiFeedbackComponent to and from JSON with Moshi, with one key for each of the four
 * constructor arguments. fromJson reads the object once, gathers the values in local nullables
 * through sub-adapters taken from the Moshi instance at construction, and checks for missing keys
 * only after the object closes. toJson writes the same four keys through the same sub-adapters.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFeedbackComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiFeedbackComponent>() {

    /**
     * The order of the keys fixes the indices that selectName returns in fromJson: 0 title, 1
     * positiveButton, 2 negativeButton, 3 contentDescription. Reordering these names means
     * changing the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "title",
        "positiveButton",
        "negativeButton",
        "contentDescription"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * One adapter serves both buttons, since both fields are ApiButton.
     */
    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java, emptySet(), "positiveButton")
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> = moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    override fun fromJson(reader: JsonReader): ApiFeedbackComponent {
        reader.beginObject()

        var title: String? = null
        var positiveButton: ApiButton? = null
        var negativeButton: ApiButton? = null
        var contentDescription: ContentDescription? = null

        while (reader.hasNext()) {
            // A key present with JSON null throws unexpectedNull at once. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> positiveButton = apiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positiveButton", "positiveButton", reader)
                2 -> negativeButton = apiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("negativeButton", "negativeButton", reader)
                3 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> {
                    // Keys not in options are consumed, name and value together, so unknown fields
                    // are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each key never seen leaves its local null, and that field throws missingProperty here.
        // For example, an object with only title and both buttons fails on contentDescription.
        return ApiFeedbackComponent(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            positiveButton = positiveButton ?: throw Util.missingProperty("positiveButton", "positiveButton", reader),
            negativeButton = negativeButton ?: throw Util.missingProperty("negativeButton", "negativeButton", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, component: ApiFeedbackComponent?) {
        // Null is rejected rather than written as JSON null; callers who want null output must
        // wrap this adapter with nullSafe().
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, component.title)
        writer.name("positiveButton")
        apiButtonAdapter.toJson(writer, component.positiveButton)
        writer.name("negativeButton")
        apiButtonAdapter.toJson(writer, component.negativeButton)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, component.contentDescription)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; the argument only presizes the builder.
     */
    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiFeedbackComponent").append(')')
    }

}
