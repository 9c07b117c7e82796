/*
 * Converts the persistent-values side effect to and from a JSON object whose values field is a
 * string-keyed map of arbitrary JSON values. fromJson reads that map through a parameterized Map
 * adapter and skips unrelated names. It also requires the field to be present and non-null. toJson
 * writes the map back under the same name.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiStorePersistentValuesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiStorePersistentValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values")

  /**
   * With Any as the value type, Moshi reads untyped JSON: {"values":{"n":3}} gives n as the Double
   * 3.0, nested objects become maps and arrays become lists.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "values")

  /**
   * An empty map such as {"values":{}} is accepted; only a null or absent values field throws.
   */
  public override fun fromJson(reader: JsonReader): ApiSideEffect.ApiStorePersistentValues {
    var values: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          values = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("values", "values", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSideEffect.ApiStorePersistentValues(
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiSideEffect.ApiStorePersistentValues?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    mapOfStringNullableAnyAdapter.toJson(writer, value.values)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiStorePersistentValues")
      .append(')') }
}
