/*
 * Converts the JSON object holding areaRadius and zoomLevelThreshold to and from
 * ApiLocationSearchConfiguration with Moshi. fromJson reads the keys in any order and skips
 * unknown names. Both values are required, so a null value or a missing key throws. toJson writes
 * both keys in a fixed order. A single Double adapter from the supplied Moshi serves both fields.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiLocationSearchConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiLocationSearchConfiguration>() {
  /**
   * The order here sets what selectName returns: 0 is areaRadius and 1 is zoomLevelThreshold,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaRadius", "zoomLevelThreshold")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "areaRadius")

  override fun fromJson(reader: JsonReader): ApiLocationSearchConfiguration {
    var areaRadius: Double? = null
    var zoomLevelThreshold: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> areaRadius = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaRadius",
            "areaRadius", reader)
        1 -> zoomLevelThreshold = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zoomLevelThreshold", "zoomLevelThreshold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only checked after endObject, so input such as {"areaRadius": 5.0} fails
    // here and names zoomLevelThreshold, not inside the loop.
    return ApiLocationSearchConfiguration(
        areaRadius = areaRadius ?: throw Util.missingProperty("areaRadius", "areaRadius", reader),
        zoomLevelThreshold = zoomLevelThreshold ?:
            throw Util.missingProperty("zoomLevelThreshold", "zoomLevelThreshold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiLocationSearchConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaRadius")
    doubleAdapter.toJson(writer, value_.areaRadius)
    writer.name("zoomLevelThreshold")
    doubleAdapter.toJson(writer, value_.zoomLevelThreshold)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiLocationSearchConfiguration").append(')') }
}
