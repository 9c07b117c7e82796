/*
 * Turns a JSON object into an ApiAlertModel and back. fromJson walks the object's names once and
 * matches each against the options table by index. It collects the values in local variables and
 * builds the model only after the object is closed, so a missing required title can still be
 * reported. toJson writes the same four names in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi codegen adapter for [ApiDismissAlert.ApiAlertModel].
 */
internal class ApiDismissAlert_ApiAlertModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDismissAlert.ApiAlertModel>() {

    /**
     * selectName returns a position in this list, so the indexes 0 to 3 in fromJson must stay in
     * step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "dismissButtonTitle", "continueButtonTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiDismissAlert.ApiAlertModel {
        // Locals start as null so that a name never seen can be detected at the end; a repeated
        // name overwrites the earlier value.
        var title: String? = null
        var description: String? = null
        var dismissButtonTitle: String? = null
        var continueButtonTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required title fails here at once, while an absent title fails
                // later when the model is built.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> dismissButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissButtonTitle", "dismissButtonTitle", reader)
                3 -> continueButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continueButtonTitle", "continueButtonTitle", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value. Any name outside the four, such as a "type" label, ends up here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"title":"Hi","dismissButtonTitle":"No"} fails with a missing
        // continueButtonTitle, while description may be absent or null.
        return ApiDismissAlert.ApiAlertModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            dismissButtonTitle = dismissButtonTitle ?: throw Util.missingProperty("dismissButtonTitle", "dismissButtonTitle", reader),
            continueButtonTitle = continueButtonTitle ?: throw Util.missingProperty("continueButtonTitle", "continueButtonTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDismissAlert.ApiAlertModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        // Unless the writer serializes nulls, a null description drops this name from the output.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("dismissButtonTitle")
        stringAdapter.toJson(writer, value_.dismissButtonTitle)

        writer.name("continueButtonTitle")
        stringAdapter.toJson(writer, value_.continueButtonTitle)

        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length: 21 prefix characters, 29 for the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiDismissAlert.ApiAlertModel").append(')')
    }
}
