/*
 * Converts the info dialog, made of the strings "title", "message" and "buttonTitle", to and from
 * JSON. fromJson reads each name it knows through one shared String adapter into a local variable
 * and skips all other names. It then builds the dialog only if all three keys were present and
 * non-null; there are no defaults, so one absent or null field fails the whole dialog. toJson
 * writes the three fields in the same order as the options list.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSuccessResponse_ApiMyMailConsentResponse_ApiOpt_ApiDialogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog>() {
    /**
     * A name's position here is its case number below: title 0, message 1, buttonTitle 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
            "buttonTitle")

    /**
     * This one non-null String adapter is shared by all three fields; "title" is only the name it
     * carries.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog {
        var title: String? = null
        var message: String? = null
        var buttonTitle: String? = null
        // A value that is not a JSON object fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                2 -> {
                    // A null for any of the three fields throws unexpectedNull at once, naming the
                    // field.
                    buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
                            "buttonTitle", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, title then message then buttonTitle. For example,
        // {"title":"A","buttonTitle":"B"} fails with missingProperty for "message".
        return ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog?) {
        // Null values are refused; callers that need null output wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields are written in a fixed order, so the output always lists title, message and
        // then buttonTitle.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value_.buttonTitle)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog)"
}
