/*
 * Reads and writes ApiSegmentComponent as a JSON object with the keys selectedSegmentIndex and
 * segments, using Moshi. fromJson matches each key against a prebuilt options table and hands the
 * value to an int adapter or to a list-of-ApiSegment adapter taken from the Moshi instance. It
 * builds the component once the object closes. Both keys are required and non-null, and toJson
 * writes them back in the same fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiSegmentComponentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSegmentComponent>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for selectedSegmentIndex, 1 for
     * segments, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedSegmentIndex", "segments")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "selectedSegmentIndex")

    /**
     * The element adapter is resolved through Moshi, so each list item passes through whatever
     * adapter is registered for ApiSegment.
     */
    private val listOfApiSegmentAdapter: JsonAdapter<List<ApiSegment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSegment::class.java), emptySet(),
                    "segments")

    override fun fromJson(reader: JsonReader): ApiSegmentComponent {
        var selectedSegmentIndex: Int? = null
        var segments: List<ApiSegment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; unknown keys are skipped name and value
            // together so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> {
                    selectedSegmentIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedSegmentIndex",
                            "selectedSegmentIndex", reader)
                }
                1 -> {
                    segments = listOfApiSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segments",
                            "segments", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object is consumed; an explicit JSON
        // null was already rejected inside the loop.
        return ApiSegmentComponent(selectedSegmentIndex = selectedSegmentIndex ?: throw Util.missingProperty(
                "selectedSegmentIndex", "selectedSegmentIndex", reader), segments = segments ?: throw Util.missingProperty("segments",
                "segments", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiSegmentComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedSegmentIndex")
        intAdapter.toJson(writer, value_.selectedSegmentIndex)
        writer.name("segments")
        listOfApiSegmentAdapter.toJson(writer, value_.segments)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact output length: 21 characters of prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiSegmentComponent").append(')')
    }
}
