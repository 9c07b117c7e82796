/*
 * Maps ApiPager to and from a JSON object with the keys "id" and "screens". It reuses a String
 * adapter and a List<ApiScreenReference> adapter, both built from Moshi at construction. Both
 * properties are required and have no defaults, so fromJson calls the constructor directly with no
 * bitmask or reflection.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiPagerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPager>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "screens")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val listOfApiScreenReferenceAdapter: JsonAdapter<List<ApiScreenReference>> =
      moshi.adapter<List<ApiScreenReference>>(Types.newParameterizedType(List::class.java,
      ApiScreenReference::class.java), emptySet(), "screens")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiPager").append(')') }

  override fun fromJson(reader: JsonReader): ApiPager {
    var id: String? = null
    var screens: List<ApiScreenReference>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value. An explicit JSON null for either key throws
      // unexpectedNull at once, and unknown keys are skipped together with their values.
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> screens = this.listOfApiScreenReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screens", "screens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here, only after the whole object has
    // been consumed by endObject.
    return ApiPager(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      screens = screens ?: throw Util.missingProperty("screens", "screens", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPager?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order "id" then "screens", the same order as in options.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("screens")
    this.listOfApiScreenReferenceAdapter.toJson(writer, value_.screens)
    writer.endObject()
  }
}
