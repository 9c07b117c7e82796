/*
 * Reads and writes ApiMapMarker JSON objects through Moshi, handing each field to an adapter
 * obtained from the supplied Moshi. fromJson collects the values into local nullable variables,
 * accepting keys in any order and skipping unknown ones. Style and coordinate must be present and
 * non-null, while icon and radius accept null or absence. toJson writes all four names in
 * declaration order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiMapMarkerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMapMarker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "style", "radius",
      "coordinate")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  private val apiMapMarkerStyleAdapter: JsonAdapter<ApiMapMarkerStyle> =
      moshi.adapter(ApiMapMarkerStyle::class.java, emptySet(), "style")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, so the declared type is Int? and a
   * null radius can be represented.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "radius")

  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> = moshi.adapter(ApiCoordinate::class.java,
      emptySet(), "coordinate")

  override fun fromJson(reader: JsonReader): ApiMapMarker {
    var icon: ApiIcon? = null
    var style: ApiMapMarkerStyle? = null
    var radius: Int? = null
    var coordinate: ApiCoordinate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a JSON null, or a missing key, leaves icon null, and the
        // constructor accepts that.
        0 -> icon = nullableApiIconAdapter.fromJson(reader)
        // An explicit null for style fails at once with unexpectedNull. This is a different error
        // from the missingProperty raised after the loop when the key is absent.
        1 -> style = apiMapMarkerStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
            "style", reader)
        2 -> radius = nullableIntAdapter.fromJson(reader)
        3 -> coordinate = apiCoordinateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinate", "coordinate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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
      append("GeneratedJsonAdapter(").append("ApiMapMarker").append(')') }
}
