/*
 * Converts an Area to and from a JSON object with two keys, northwest and southeast, and uses one
 * shared SerializableLatLng adapter for both. fromJson accepts the keys in any order and skips
 * unknown keys. It builds the Area only after the whole object has been consumed. toJson always
 * writes both keys in a fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Area>() {
  /**
   * Positions in this list are the indexes that selectName returns and the when branches in
   * fromJson use: 0 is northwest and 1 is southeast, while any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("northwest", "southeast")

  private val serializableLatLngAdapter: JsonAdapter<SerializableLatLng> =
      moshi.adapter<SerializableLatLng>(SerializableLatLng::class.java, emptySet(), "northwest")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Area").append(')') }

  public override fun fromJson(reader: JsonReader): Area {
    var northwest: SerializableLatLng? = null
    var southeast: SerializableLatLng? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // An explicit JSON null fails here, but an absent key fails later, when the Area is
            // built; if a key repeats, the later value overwrites the earlier one.
            northwest = serializableLatLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northwest", "northwest", reader)

        }
        1 -> {
            southeast = serializableLatLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southeast", "southeast", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Area(
        northwest = northwest ?: throw Util.missingProperty("northwest", "northwest", reader),
        southeast = southeast ?: throw Util.missingProperty("southeast", "southeast", reader)
    )
  }

  /**
   * A null Area throws instead of being written as JSON null, so callers that need nullable output
   * must wrap the adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: Area?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northwest")
    serializableLatLngAdapter.toJson(writer, value_.northwest)
    writer.name("southeast")
    serializableLatLngAdapter.toJson(writer, value_.southeast)
    writer.endObject()
  }
}
