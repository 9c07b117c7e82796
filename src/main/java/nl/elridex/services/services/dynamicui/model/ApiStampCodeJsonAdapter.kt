/*
 * Converts a JSON object with one required field, "code", holding an array of string arrays, to
 * and from ApiStampCode. fromJson skips unknown names and rejects a null or absent code, and
 * toJson writes the single field back.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiStampCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStampCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    /**
     * One nested adapter decodes the whole list of lists, built from a List type whose element is
     * List of String.
     */
    private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "code")

    override fun fromJson(reader: JsonReader): ApiStampCode {
        var result0: List<List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here; a repeated key keeps the last value.
                    result0 = listOfListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with result0 still null only if the key never appeared.
        return ApiStampCode(
            code = result0 ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiStampCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        listOfListOfStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiStampCode").append(')')
    }
}
