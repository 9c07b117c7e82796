/*
 * Converts a layout JSON object to and from ApiLayout with Moshi, using one delegate adapter per
 * field taken from the Moshi instance at construction. fromJson collects id, size, items and
 * contentDescription into locals in whatever order the keys arrive, and builds the object only
 * after the closing brace. toJson writes the same four fields back in a fixed order. All four are
 * required and non-null in both directions.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiLayoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiLayout>() {
  /**
   * Each name's position is the index selectName returns and the when branches in fromJson switch
   * on, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "size", "items",
      "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiImageSizeAdapter: JsonAdapter<ApiImageSize> =
      moshi.adapter(ApiImageSize::class.java, emptySet(), "size")

  private val listOfApiLayoutOptionsItemAdapter:
      JsonAdapter<List<ApiLayoutOptionsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiLayoutOptionsItem::class.java), emptySet(), "items")

  private val contentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  public override fun fromJson(reader: JsonReader): ApiLayout {
    var id: String? = null
    var size: ApiImageSize? = null
    var items: List<ApiLayoutOptionsItem>? = null
    var contentDescription: ApiContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws at once, while an absent key is only caught after the loop;
        // a repeated key simply overwrites the earlier value.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> size = this.apiImageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
            "size", reader)
        2 -> items = this.listOfApiLayoutOptionsItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        3 -> contentDescription = this.contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here was never present, e.g. an object with id, size and
    // contentDescription but no items fails with a missing-property error naming items.
    return ApiLayout(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiLayout?): Unit {
    // A null layout is rejected rather than written as JSON null; callers must wrap this adapter
    // with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("size")
    this.apiImageSizeAdapter.toJson(writer, value.size)
    writer.name("items")
    this.listOfApiLayoutOptionsItemAdapter.toJson(writer, value.items)
    writer.name("contentDescription")
    this.contentDescriptionAdapter.toJson(writer, value.contentDescription)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of "GeneratedJsonAdapter(ApiLayout)": 21 + 9 + 1 characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiLayout").append(')') }
}
