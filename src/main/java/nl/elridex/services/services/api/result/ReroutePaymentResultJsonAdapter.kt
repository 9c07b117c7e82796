/*
 * Converts a ReroutePaymentResult to and from a JSON object with three required fields. Each field
 * is handled by a Moshi adapter built once in the constructor. Reading matches each key against a
 * prebuilt options table and skips unknown keys. It fails if any field is JSON null or missing.
 * Writing emits all three fields in a fixed order.
 */
package nl.elridex.services.services.api.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.payment.PaymentProvider

class ReroutePaymentResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReroutePaymentResult>() {
  /**
   * The order of these names sets the index that selectName returns: 0 for rerouteInstruction, 1
   * for redirectUrl and 2 for paymentProviders.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rerouteInstruction",
      "redirectUrl", "paymentProviders")

  private val rerouteInstructionAdapter: JsonAdapter<RerouteInstruction> =
      moshi.adapter<RerouteInstruction>(RerouteInstruction::class.java, emptySet(),
      "rerouteInstruction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "redirectUrl")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a list of
   * PaymentProvider rather than for a raw List.
   */
  private val listOfPaymentProviderAdapter: JsonAdapter<List<PaymentProvider>> =
      moshi.adapter<List<PaymentProvider>>(Types.newParameterizedType(List::class.java,
      PaymentProvider::class.java), emptySet(), "paymentProviders")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReroutePaymentResult").append(')')
      }

  /**
   * Each local stays null until its key is read, so null means "not seen". A key that appears
   * twice overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): ReroutePaymentResult {
    var rerouteInstruction: RerouteInstruction? = null
    var redirectUrl: String? = null
    var paymentProviders: List<PaymentProvider>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options, which sends that name to the
      // skip branch.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here. A key that is absent altogether is
        // caught later, after endObject, by missingProperty.
        0 ->
            rerouteInstruction = rerouteInstructionAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("rerouteInstruction", "rerouteInstruction", reader)
        1 ->
            redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
                "redirectUrl", reader)
        2 ->
            paymentProviders = listOfPaymentProviderAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paymentProviders", "paymentProviders", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null at this point throws missingProperty. For example,
    // {"redirectUrl":"x","paymentProviders":[]} fails on rerouteInstruction.
    return ReroutePaymentResult(
        rerouteInstruction = rerouteInstruction ?: throw Util.missingProperty("rerouteInstruction",
            "rerouteInstruction", reader),
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl",
            reader),
        paymentProviders = paymentProviders ?: throw Util.missingProperty("paymentProviders",
            "paymentProviders", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReroutePaymentResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written unconditionally, in the same order as the options table, using the
    // same per-field adapters that are used for reading.
    writer.beginObject()
    writer.name("rerouteInstruction")
    rerouteInstructionAdapter.toJson(writer, value_.rerouteInstruction)
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("paymentProviders")
    listOfPaymentProviderAdapter.toJson(writer, value_.paymentProviders)
    writer.endObject()
  }
}
