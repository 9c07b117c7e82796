/*
 * Reads and writes ApiLocationSearchConfiguration as a JSON object with two required numbers. One
 * Double adapter serves both fields. Values are collected in nullable locals while the keys are
 * matched and unknown keys are skipped. The object is built only once both values are present.
 * toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLocationSearchConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLocationSearchConfiguration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("areaRadius",
      "zoomLevelThreshold")

  /**
   * A boxed Double is requested, so a JSON null shows up as null instead of a number.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "areaRadius")

  override fun fromJson(reader: JsonReader): ApiLocationSearchConfiguration {
    reader.beginObject()
    var areaRadius: Double? = null
    var zoomLevelThreshold: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than falling back to 0.0.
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
    // With {"areaRadius":2.5} the loop ends with zoomLevelThreshold still null, so missingProperty
    // is thrown for it.
    return ApiLocationSearchConfiguration(
        areaRadius = areaRadius ?: throw Util.missingProperty("areaRadius", "areaRadius",
            reader),
        zoomLevelThreshold = zoomLevelThreshold ?: throw Util.missingProperty("zoomLevelThreshold",
            "zoomLevelThreshold", reader)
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

  /**
   * The prefix has 21 characters, the type name has 30, and the closing parenthesis adds 1, giving
   * 52.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiLocationSearchConfiguration")
      .append(')') }
}
