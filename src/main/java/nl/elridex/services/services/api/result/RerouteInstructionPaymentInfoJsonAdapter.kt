/*
 * Reads and writes RerouteInstructionPaymentInfo as a JSON object with one integer field,
 * totalPriceInc, through a Moshi Int adapter. Unknown keys are skipped. When reading, the field
 * must be both present and non-null.
 */
package nl.elridex.services.services.api.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RerouteInstructionPaymentInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RerouteInstructionPaymentInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalPriceInc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalPriceInc")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RerouteInstructionPaymentInfo").append(')') }

  override fun fromJson(reader: JsonReader): RerouteInstructionPaymentInfo {
    var totalPriceInc: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike a missing key, a value that the int adapter returns as null fails here with
          // unexpectedNull.
          totalPriceInc = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalPriceInc", "totalPriceInc", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If totalPriceInc never appeared, as in {} or {"other":1}, construction fails with
    // missingProperty.
    return RerouteInstructionPaymentInfo(
        totalPriceInc = totalPriceInc ?:
            throw Util.missingProperty("totalPriceInc", "totalPriceInc", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RerouteInstructionPaymentInfo?) {
    // Writing a null instance throws; callers must wrap this adapter in nullSafe() to emit a JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPriceInc")
    intAdapter.toJson(writer, value_.totalPriceInc)
    writer.endObject()
  }
}
