/*
 * Converts a rectangle layout item to and from its JSON fields with Moshi. fromJson gathers the
 * five fields into locals in any key order and builds the item after the closing brace, and toJson
 * writes them back in a fixed order. id, frame and contentDescription are required, while canvas
 * and placeholder may be null or absent.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiLayoutOptionsItem_ApiRectangleItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiLayoutOptionsItem.ApiRectangleItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "frame", "canvas",
      "placeholder", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiFrameAdapter: JsonAdapter<ApiFrame> = moshi.adapter(ApiFrame::class.java,
      emptySet(), "frame")

  private val nullableApiCardPhotoCanvasAdapter: JsonAdapter<ApiCardPhotoCanvas?> =
      moshi.adapter(ApiCardPhotoCanvas::class.java, emptySet(), "canvas")

  /**
   * Same String type as stringAdapter; the only difference is that fromJson checks stringAdapter's
   * result for null and accepts null from this one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  public override fun fromJson(reader: JsonReader): ApiLayoutOptionsItem.ApiRectangleItem {
    var id: String? = null
    var frame: ApiFrame? = null
    var canvas: ApiCardPhotoCanvas? = null
    var placeholder: String? = null
    var contentDescription: ContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Required fields throw here on an explicit null; ones that never appear are caught after
        // endObject.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> frame = this.apiFrameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame",
            "frame", reader)
        // Canvas and placeholder keep JSON null as is, so an explicit null and a missing key both
        // leave them null.
        2 -> canvas = this.nullableApiCardPhotoCanvasAdapter.fromJson(reader)
        3 -> placeholder = this.nullableStringAdapter.fromJson(reader)
        4 -> contentDescription = this.contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so the next
          // hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // canvas and placeholder pass through unchecked, e.g. an object with only id, frame and
    // contentDescription yields an item with both null.
    return ApiLayoutOptionsItem.ApiRectangleItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        frame = frame ?: throw Util.missingProperty("frame", "frame", reader),
        canvas = canvas,
        placeholder = placeholder,
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: ApiLayoutOptionsItem.ApiRectangleItem?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("frame")
    this.apiFrameAdapter.toJson(writer, value.frame)
    writer.name("canvas")
    // A null canvas or placeholder is still passed to its adapter after its name is written, so
    // how the null appears in output follows the writer's null handling.
    this.nullableApiCardPhotoCanvasAdapter.toJson(writer, value.canvas)
    writer.name("placeholder")
    this.nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("contentDescription")
    this.contentDescriptionAdapter.toJson(writer, value.contentDescription)
    writer.endObject()
  }

  /**
   * 59 = 21 for "GeneratedJsonAdapter(", 37 for the qualified type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ApiLayoutOptionsItem.ApiRectangleItem")
      .append(')') }
}
