/*
 * Reads and writes ApiWidgetString as a JSON object with compact and regular keys, both parsed by
 * Moshi's String adapter. The two adapter fields differ only in whether their result is checked
 * for null: compact may be absent or null, while regular must be a non-null string. Writing always
 * emits both keys in that order.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiWidgetStringJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiWidgetString>() {
    /**
     * Indexes 0 and 1 from selectName map to compact and regular in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compact", "regular")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "compact")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "regular")

    /**
     * Capacity 37 matches the built text's length: 21 + 15 + 1.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ApiWidgetString").append(')') }

    /**
     * Example: an object with only regular set to "A" gives compact null and regular "A"; one with
     * only compact throws missingProperty for regular; regular set to null throws unexpectedNull.
     */
    public override fun fromJson(reader: JsonReader): ApiWidgetString {
        var compact: String? = null
        var regular: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> compact = nullableStringAdapter.fromJson(reader)
                1 -> regular = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("regular", "regular", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiWidgetString(
            compact = compact,
            regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiWidgetString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compact")
        nullableStringAdapter.toJson(writer, value_.compact)
        writer.name("regular")
        stringAdapter.toJson(writer, value_.regular)
        writer.endObject()
    }
}
