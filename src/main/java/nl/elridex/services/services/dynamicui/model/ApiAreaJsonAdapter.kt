/*
 * Serialises an ApiArea, given by its northWest and southEast corners, as a JSON object. Both
 * corners go through one ApiCoordinate adapter fetched at construction. fromJson fills each corner
 * in whatever order the keys arrive, skips unrelated keys and requires both corners before it
 * builds the area. toJson always writes northWest before southEast.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiArea>() {
  private val options: JsonReader.Options = JsonReader.Options.of("northWest", "southEast")

  /**
   * The same adapter instance is reused for "southEast".
   */
  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
      moshi.adapter(ApiCoordinate::class.java, emptySet(), "northWest")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "${ApiArea::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): ApiArea {
    var northWest: ApiCoordinate? = null
    var southEast: ApiCoordinate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order given to Options.of, so 0 is "northWest" and 1 is "southEast";
      // for example, {"southEast":{…},"foo":1,"northWest":{…}} hits 1, then -1, then 0.
      when (reader.selectName(options)) {
        0 -> northWest = apiCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northWest", "northWest",
            reader)
        1 -> southEast = apiCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southEast", "southEast",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiArea(
        northWest = northWest ?: throw Util.missingProperty("northWest", "northWest", reader),
        southEast = southEast ?: throw Util.missingProperty("southEast", "southEast", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northWest")
    apiCoordinateAdapter.toJson(writer, value_.northWest)
    writer.name("southEast")
    apiCoordinateAdapter.toJson(writer, value_.southEast)
    writer.endObject()
  }
}
