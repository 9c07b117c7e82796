/*
 * Reads and writes an ApiAreaDescriptorCoordinate as a JSON object with one required "coordinate"
 * key, and passes the nested value to the ApiCoordinate adapter that Moshi supplies. fromJson
 * walks the object's keys, keeps the last "coordinate" it sees and skips every other key. The
 * result is built only after endObject, so a missing key fails once the object has been fully
 * consumed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiAreaDescriptor_ApiAreaDescriptorCoordinateJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAreaDescriptor.ApiAreaDescriptorCoordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinate")

  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
      moshi.adapter(ApiCoordinate::class.java, emptySet(), "coordinate")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "ApiAreaDescriptor.ApiAreaDescriptorCoordinate)"

  override fun fromJson(reader: JsonReader): ApiAreaDescriptor.ApiAreaDescriptorCoordinate {
    var coordinate: ApiCoordinate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against the prebuilt options and returns 0 for "coordinate" or -1 for
      // any other name; a repeated "coordinate" overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> coordinate = apiCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinate", "coordinate",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAreaDescriptor.ApiAreaDescriptorCoordinate(
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAreaDescriptor.ApiAreaDescriptorCoordinate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinate")
    apiCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.endObject()
  }
}
