/*
 * Turns the ApiStorePersistentValues side effect into a JSON object with one required field,
 * values, and back again. The field is a string-keyed map of arbitrary JSON. Reading and writing
 * of the map go to Moshi's adapter for Map<String, Any>. This class handles only the outer object,
 * skipping unknown names and requiring values to be present.
 */
package nl.elridex.services.services.dynamicui.model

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
   * Values typed as Any come back as Moshi's plain JSON types, so numbers arrive as Double,
   * objects as maps and arrays as lists. A null entry inside the map is allowed; only a null map
   * is rejected.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "values")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiSideEffect.ApiStorePersistentValues"})"

  override fun fromJson(reader: JsonReader): ApiSideEffect.ApiStorePersistentValues {
    var values: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> values = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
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

  override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiStorePersistentValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
