/*
 * Converts one JSON object to and from ApiDismissAlert.ApiAlertModel using Moshi's streaming
 * reader and writer. Reading matches each name against a fixed options table and keeps each field
 * in a local nullable variable. The model is built only after the object closes, so the order of
 * fields in the JSON does not matter. title, dismissButtonTitle and continueButtonTitle must be
 * present and non-null, while description may be absent or null. Writing emits all four names in a
 * fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDismissAlert_ApiAlertModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDismissAlert.ApiAlertModel>() {
    /**
     * The index order here is what the when branches in fromJson rely on: position 0 is title, and
     * position 3 is continueButtonTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "dismissButtonTitle",
        "continueButtonTitle",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "description",
    )

    /**
     * When a name appears twice, the last value wins. An explicit JSON null for a required field
     * fails at once through unexpectedNull. A required field that is missing fails only after
     * endObject, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ApiDismissAlert.ApiAlertModel {
        var title: String? = null
        var description: String? = null
        var dismissButtonTitle: String? = null
        var continueButtonTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> dismissButtonTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dismissButtonTitle", "dismissButtonTitle", reader)

                3 -> continueButtonTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("continueButtonTitle", "continueButtonTitle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDismissAlert.ApiAlertModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            dismissButtonTitle = dismissButtonTitle
                ?: throw Util.missingProperty("dismissButtonTitle", "dismissButtonTitle", reader),
            continueButtonTitle = continueButtonTitle
                ?: throw Util.missingProperty("continueButtonTitle", "continueButtonTitle", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDismissAlert.ApiAlertModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("dismissButtonTitle")
        stringAdapter.toJson(writer, value_.dismissButtonTitle)
        writer.name("continueButtonTitle")
        stringAdapter.toJson(writer, value_.continueButtonTitle)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the result: 21 characters of prefix, 29 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiDismissAlert.ApiAlertModel")
        append(')')
    }
}
