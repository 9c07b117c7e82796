/*
 * Converts ApiPhotoScan to and from a JSON object with four string keys, all required and
 * non-null. fromJson fills local variables as keys arrive in any order and skips unknown keys. It
 * then builds the object, throwing for any key that never appeared. toJson writes the four keys in
 * declaration order through one shared string adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPhotoScanJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPhotoScan>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question",
        "buttonTitle",
        "failedDialogTitle",
        "failedDialogText",
    )
    /**
     * One adapter serves all four fields; "question" is only the name passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "question",
    )

    override fun fromJson(reader: JsonReader): ApiPhotoScan {
        var question: String? = null
        var buttonTitle: String? = null
        var failedDialogTitle: String? = null
        var failedDialogText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these keys throws at once through unexpectedNull, so only
                // real strings are stored.
                0 -> question = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("question", "question", reader)
                1 -> buttonTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
                2 -> failedDialogTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("failedDialogTitle", "failedDialogTitle", reader)
                3 -> failedDialogText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("failedDialogText", "failedDialogText", reader)
                -1 -> {
                    // Unknown keys are skipped with their values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, and missingProperty throws
        // naming that key. Arguments are evaluated in order, so the first absent key in this list
        // is the one reported.
        return ApiPhotoScan(
            question = question ?: throw Util.missingProperty("question", "question", reader),
            buttonTitle = buttonTitle ?: throw Util.missingProperty(
                "buttonTitle",
                "buttonTitle",
                reader,
            ),
            failedDialogTitle = failedDialogTitle ?: throw Util.missingProperty(
                "failedDialogTitle",
                "failedDialogTitle",
                reader,
            ),
            failedDialogText = failedDialogText ?: throw Util.missingProperty(
                "failedDialogText",
                "failedDialogText",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPhotoScan?) {
        // Null is rejected; nullable values need the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value_.buttonTitle)
        writer.name("failedDialogTitle")
        stringAdapter.toJson(writer, value_.failedDialogTitle)
        writer.name("failedDialogText")
        stringAdapter.toJson(writer, value_.failedDialogText)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 characters of "GeneratedJsonAdapter(", 12 of "ApiPhotoScan" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiPhotoScan").append(')')
    }
}
