/*
 * Reads and writes the tag-refresh side effect as a JSON object carrying refreshTags, a required
 * list of strings. The list goes through a parameterized List adapter, and other names are skipped
 * with their values. The model is built only after the whole object has been consumed.
 */
package nl.elridex.data.dynamicui.remote.model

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

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "refreshTags")

  /**
   * {"refreshTags":[]} gives an empty list; {"refreshTags":null} throws from unexpectedNull, and a
   * missing key throws from missingProperty after endObject. Repeated keys keep the last list.
   */
  public override fun fromJson(reader: JsonReader): ApiSideEffect.ApiTriggerTagRefresh {
    var refreshTags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          refreshTags = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refreshTags", "refreshTags", reader)
        }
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
   * Throws on a null model, so callers that need nulls must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: ApiSideEffect.ApiTriggerTagRefresh?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshTags")
    listOfStringAdapter.toJson(writer, value.refreshTags)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiTriggerTagRefresh")
      .append(')') }
}
