/*
 * Maps SerializableLatLng to and from a JSON object whose numeric latitude and longitude keys are
 * both required. fromJson reads both values through one primitive Double adapter and skips any
 * other keys. It throws if either key is null or absent, so no coordinate ever silently becomes
 * zero. toJson writes latitude before longitude and rejects a null value.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerializableLatLngJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SerializableLatLng>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * One Double adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
      "latitude")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SerializableLatLng").append(')')
  }

  override fun fromJson(reader: JsonReader): SerializableLatLng {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here, while an absent key is checked after endObject.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"latitude":52.1} leaves longitude null, so missingProperty is thrown for
    // longitude.
    return SerializableLatLng(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  /**
   * Only non-null input is accepted; wrapping this adapter with nullSafe() handles null before
   * this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: SerializableLatLng?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    this.doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    this.doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
