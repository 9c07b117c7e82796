/*
 * Converts ApiStampCode to and from a JSON object whose code field is an array of string arrays.
 * The nested type is built by wrapping a List<String> type inside a List type, so one adapter
 * handles both levels. Reading skips unknown names and requires code, and writing emits only code.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiStampCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiStampCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  /**
   * Example: {"code":[["a","b"],["c"]]} becomes two rows, of sizes 2 and 1.
   */
  private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): ApiStampCode {
    var code: List<List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = listOfListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiStampCode(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiStampCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    listOfListOfStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * 34 equals the 21-character prefix, plus 12 for ApiStampCode, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiStampCode").append(')') }
}
