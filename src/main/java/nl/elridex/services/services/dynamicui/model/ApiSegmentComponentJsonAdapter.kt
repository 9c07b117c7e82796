/*
 * Converts ApiSegmentComponent to and from a JSON object with the keys selectedSegmentIndex and
 * segments. The int and List<ApiSegment> adapters are obtained from Moshi once, when the adapter
 * is built. fromJson fills nullable locals while walking the object's names, then builds the data
 * class. Both keys are required: an explicit JSON null raises unexpectedNull at once, while an
 * absent key raises missingProperty only after endObject. toJson writes both keys in fixed order
 * and rejects a null value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSegmentComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiSegmentComponent>() {
  /**
   * The order here fixes what selectName returns: 0 for selectedSegmentIndex, 1 for segments and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedSegmentIndex",
      "segments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "selectedSegmentIndex")

  private val listOfApiSegmentAdapter: JsonAdapter<List<ApiSegment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSegment::class.java),
      emptySet(), "segments")

  override fun fromJson(reader: JsonReader): ApiSegmentComponent {
    var selectedSegmentIndex: Int? = null
    var segments: List<ApiSegment>? = null

    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          selectedSegmentIndex = intAdapter.fromJson(reader)
          if (selectedSegmentIndex == null) {
            throw Util.unexpectedNull("selectedSegmentIndex", "selectedSegmentIndex", reader)
          }
        }
        1 -> {
          segments = listOfApiSegmentAdapter.fromJson(reader)
          if (segments == null) {
            throw Util.unexpectedNull("segments", "segments", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, nested objects included, are consumed, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = ApiSegmentComponent(
        selectedSegmentIndex = selectedSegmentIndex ?: throw Util.missingProperty("selectedSegmentIndex",
            "selectedSegmentIndex", reader),
        segments = segments ?: throw Util.missingProperty("segments", "segments", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ApiSegmentComponent?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedSegmentIndex")
    intAdapter.toJson(writer, value_.selectedSegmentIndex)
    writer.name("segments")
    listOfApiSegmentAdapter.toJson(writer, value_.segments)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(ApiSegmentComponent): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiSegmentComponent").append(')')
    }
}
