/*
 * Serialises the ApiTriggerTagRefresh side effect as a JSON object holding one required list of
 * strings, refreshTags. Reading opens the object, collects refreshTags through a List<String>
 * adapter from Moshi while skipping other names, closes the object and then requires that the list
 * was present. Writing emits the list under the same name.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiTriggerTagRefreshJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiTriggerTagRefresh>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshTags")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "refreshTags")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiSideEffect.ApiTriggerTagRefresh"})"

  override fun fromJson(reader: JsonReader): ApiSideEffect.ApiTriggerTagRefresh {
    var refreshTags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a missing or null refreshTags
        // is an error.
        0 -> refreshTags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshTags",
            "refreshTags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSideEffect.ApiTriggerTagRefresh(
        refreshTags = refreshTags ?: throw Util.missingProperty("refreshTags", "refreshTags",
            reader)
    )
  }

  /**
   * Like the reader, this expects a non-null value and throws for null, leaving null handling to a
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiTriggerTagRefresh?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshTags")
    listOfStringAdapter.toJson(writer, value_.refreshTags)
    writer.endObject()
  }
}
