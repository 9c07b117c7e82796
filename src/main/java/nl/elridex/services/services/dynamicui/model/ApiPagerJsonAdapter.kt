/*
 * Reads and writes ApiPager as a JSON object with id and screens, using a String adapter and a
 * list adapter for ApiScreenReference. Neither field has a default, so fromJson needs no mask or
 * reflected constructor and calls the constructor directly.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
)
class ApiPagerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPager>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "screens")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<ApiScreenReference> type, so Moshi returns a list
   * adapter that decodes each element with the ApiScreenReference adapter.
   */
  private val listOfApiScreenReferenceAdapter: JsonAdapter<List<ApiScreenReference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiScreenReference::class.java),
      emptySet(), "screens")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiPager").append(')') }

  override fun fromJson(reader: JsonReader): ApiPager {
    var id: String? = null
    var screens: List<ApiScreenReference>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id value throws unexpectedNull at once. If a key appears twice, the later value
          // replaces the earlier one.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          screens = listOfApiScreenReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screens", "screens", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that becomes missingProperty here; for
    // example, {"id":"a"} fails on screens.
    return ApiPager(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        screens = screens ?: throw Util.missingProperty("screens", "screens", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPager?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("screens")
    listOfApiScreenReferenceAdapter.toJson(writer, value_.screens)
    writer.endObject()
  }
}
