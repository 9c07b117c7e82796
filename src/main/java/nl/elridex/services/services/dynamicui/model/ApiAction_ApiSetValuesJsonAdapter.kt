/*
 * Reads and writes ApiAction.ApiSetValues as a JSON object with the keys onExecute, editorId and
 * values. Unlike the sibling adapters, it keeps no bit mask or reflective constructor. fromJson
 * always calls the primary constructor, passes null for absent optional keys, and requires values
 * to be both present and non-null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiAction_ApiSetValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiSetValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "editorId", "values")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editorId")

  /**
   * The adapter type is non-null, which matches the requirement that values is never null, both
   * after decoding and when it is written.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "values")

  public override fun fromJson(reader: JsonReader): ApiAction.ApiSetValues {
    var onExecute: List<ApiSideEffect>? = null
    var editorId: String? = null
    var values: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
        1 -> editorId = nullableStringAdapter.fromJson(reader)
        // A JSON null for values fails here at once with unexpectedNull, an error distinct from
        // the key being missing altogether.
        2 -> values = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If values is still null after the loop, the key never appeared, and that is reported through
    // missingProperty.
    return ApiAction.ApiSetValues(
        onExecute = onExecute,
        editorId = editorId,
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSetValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("editorId")
    nullableStringAdapter.toJson(writer, value_.editorId)
    writer.name("values")
    mapOfStringAnyAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals the result length, 21 + 22 + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiSetValues").append(')') }
}
