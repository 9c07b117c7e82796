/*
 * Converts between JSON objects and ApiPhotoScan values, in which all four string fields are
 * required. fromJson scans the object once, matches each key against the options table by index
 * and keeps the decoded string in a local variable, skipping keys it does not know. Once the
 * object is closed, any field that is still unset raises a missing-property error. toJson writes
 * the four fields in a fixed order through the same shared string adapter. Both the options table
 * and the adapter are built once per instance and reused on every call.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPhotoScanJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPhotoScan>() {
    /**
     * The order of these names sets the index that selectName returns: "question" is 0 and
     * "failedDialogText" is 3, so reordering them means changing the when branches to match.
     */
    private val options = JsonReader.Options.of("question", "buttonTitle", "failedDialogTitle", "failedDialogText")
    /**
     * All four fields have the same type, so one String adapter is shared for every read and
     * write.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "question")
    override fun fromJson(reader: JsonReader): ApiPhotoScan {
        reader.beginObject()
        var question: String? = null
        var buttonTitle: String? = null
        var failedDialogTitle: String? = null
        var failedDialogText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here straight away instead of
                // leaving the local null, so {"question": null} throws unexpectedNull rather than
                // missingProperty.
                0 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "question", "question",
                    reader
                )
                1 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buttonTitle", "buttonTitle",
                    reader
                )
                2 -> failedDialogTitle =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "failedDialogTitle", "failedDialogTitle",
                        reader
                    )
                3 -> failedDialogText =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "failedDialogText", "failedDialogText",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName discards the whole value, including nested
                    // objects or arrays, so the loop lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object has been read. If a key
        // appears twice, the later value replaces the earlier one in its local.
        return ApiPhotoScan(
                question = question
                        ?: throw Util.missingProperty("question", "question", reader),
                buttonTitle = buttonTitle
                        ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
                failedDialogTitle = failedDialogTitle
                        ?: throw Util.missingProperty("failedDialogTitle", "failedDialogTitle", reader),
                failedDialogText = failedDialogText
                        ?: throw Util.missingProperty("failedDialogText", "failedDialogText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPhotoScan?) {
        // A null value is rejected, so callers that need nullable output must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table.
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.name("failedDialogTitle")
        stringAdapter.toJson(writer, value.failedDialogTitle)
        writer.name("failedDialogText")
        stringAdapter.toJson(writer, value.failedDialogText)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiPhotoScan)"
}
