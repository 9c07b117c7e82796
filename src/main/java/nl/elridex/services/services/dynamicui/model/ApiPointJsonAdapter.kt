/*
 * Converts ApiPoint to and from a JSON object with the number keys x and y, using one primitive
 * float adapter for both. Both keys are required: an absent or null value throws, while unknown
 * keys are skipped. toJson always writes x and then y.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPointJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "x",
        "y",
    )
    /**
     * Requests the adapter for the primitive float type, which javaPrimitiveType always provides
     * for Float, so the !! cannot fail. "x" is only the lookup name, and the same adapter also
     * reads and writes y.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "x",
    )

    override fun fromJson(reader: JsonReader): ApiPoint {
        // Nullable locals let an absent key be told apart from 0. For example, {"x": 0} sets x to
        // 0.0 but leaves y null, so missingProperty throws for y.
        var x: Float? = null
        var y: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> x = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("x", "x", reader)
                1 -> y = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("y", "y", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPoint(
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPoint?) {
        // Null is rejected; nullable values need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        floatAdapter.toJson(writer, value_.x)
        writer.name("y")
        floatAdapter.toJson(writer, value_.y)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 characters of "GeneratedJsonAdapter(", 8 of "ApiPoint" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiPoint").append(')')
    }
}
