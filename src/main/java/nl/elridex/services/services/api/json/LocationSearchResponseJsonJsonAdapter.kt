/*
 * Converts between a JSON object and LocationSearchResponseJson using Moshi, with one required
 * "locations" array. Each array element is decoded and encoded by the LocationJson adapter that
 * the Moshi instance supplies. fromJson reads the object's names once, in any order, and skips
 * names it does not know. Reading fails if "locations" is missing or null. toJson writes only that
 * field and rejects a null root value.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LocationSearchResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationSearchResponseJson>() {
  /**
   * Index 0 of this table is "locations", so selectName returns 0 for that name and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  private val listOfLocationJsonAdapter: JsonAdapter<List<LocationJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationJson::class.java),
      emptySet(), "locations")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LocationSearchResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): LocationSearchResponseJson {
    var locations: List<LocationJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "locations" appears twice, the later array replaces the earlier one. An explicit
          // null throws here instead of being kept.
          locations = listOfLocationJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("locations", "locations", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The throw runs only when "locations" was never read, for example for an input of {}.
    return LocationSearchResponseJson(
        locations = locations ?: throw Util.missingProperty("locations", "locations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocationSearchResponseJson?) {
    // A null value can only be written by wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listOfLocationJsonAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }
}
