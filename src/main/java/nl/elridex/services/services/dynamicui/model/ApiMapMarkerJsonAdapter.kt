/*
 * Maps an ApiMapMarker to and from a JSON object with the keys icon, style, radius and coordinate,
 * handing each value to a Moshi adapter for its type that is built once in the constructor.
 * fromJson gathers the fields in any order and then builds the marker, while toJson writes them
 * back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMapMarkerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMapMarker>() {
  /**
   * The order of these names fixes the indexes that selectName returns below: icon is 0, style 1,
   * radius 2 and coordinate 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "style",
      "radius", "coordinate")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  private val apiMapMarkerStyleAdapter: JsonAdapter<ApiMapMarkerStyle> =
      moshi.adapter(ApiMapMarkerStyle::class.java, emptySet(), "style")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "radius")

  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
      moshi.adapter(ApiCoordinate::class.java, emptySet(), "coordinate")

  override fun fromJson(reader: JsonReader): ApiMapMarker {
    reader.beginObject()
    var icon: ApiIcon? = null
    var style: ApiMapMarkerStyle? = null
    var radius: Int? = null
    var coordinate: ApiCoordinate? = null
    // A key seen twice keeps its last value, because each branch simply overwrites the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableApiIconAdapter.fromJson(reader)
        // An explicit JSON null for style or coordinate fails here, while icon and radius may be
        // null.
        1 -> style = apiMapMarkerStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
            "style", reader)
        2 -> radius = nullableIntAdapter.fromJson(reader)
        3 -> coordinate = apiCoordinateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("coordinate", "coordinate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are caught here instead, so an object with style but no coordinate
    // throws a missing-property error.
    return ApiMapMarker(
        icon = icon,
        style = style ?: throw Util.missingProperty("style", "style", reader),
        radius = radius,
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiMapMarker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written on every call, in the order of options, and a null icon or radius
    // is passed on to its adapter.
    writer.beginObject()
    writer.name("icon")
    nullableApiIconAdapter.toJson(writer, value_.icon)
    writer.name("style")
    apiMapMarkerStyleAdapter.toJson(writer, value_.style)
    writer.name("radius")
    nullableIntAdapter.toJson(writer, value_.radius)
    writer.name("coordinate")
    apiCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ApiMapMarker").append(')')
  }
}
