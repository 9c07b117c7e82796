/*
 * Converts RerouteInstruction to and from a JSON object through Moshi. The number goes through a
 * String adapter and the payment through a nullable RerouteInstructionPaymentInfo adapter. While
 * reading, each field is collected into a local, and the instance is built only after the closing
 * brace.
 */
package nl.elridex.services.services.api.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RerouteInstructionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RerouteInstruction>() {
  /**
   * selectName returns the index in this list, so 0 means rerouteInstructionNumber and 1 means
   * payment; the order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rerouteInstructionNumber",
      "payment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rerouteInstructionNumber")

  private val nullableRerouteInstructionPaymentInfoAdapter:
      JsonAdapter<RerouteInstructionPaymentInfo?> = moshi.adapter(RerouteInstructionPaymentInfo::class.java,
      emptySet(), "payment")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RerouteInstruction").append(')')
  }

  override fun fromJson(reader: JsonReader): RerouteInstruction {
    var rerouteInstructionNumber: String? = null
    var payment: RerouteInstructionPaymentInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, unlike payment, which may be null.
          rerouteInstructionNumber =
              stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rerouteInstructionNumber", "rerouteInstructionNumber", reader)
        }
        1 -> payment = nullableRerouteInstructionPaymentInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A result of -1 means the name is not in options; both the name and its value are
          // skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing number key fails with missingProperty, while a missing payment stays null.
    return RerouteInstruction(
        rerouteInstructionNumber = rerouteInstructionNumber ?:
            throw Util.missingProperty("rerouteInstructionNumber", "rerouteInstructionNumber", reader),
        payment = payment
    )
  }

  override fun toJson(writer: JsonWriter, value_: RerouteInstruction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rerouteInstructionNumber")
    stringAdapter.toJson(writer, value_.rerouteInstructionNumber)
    writer.name("payment")
    nullableRerouteInstructionPaymentInfoAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
