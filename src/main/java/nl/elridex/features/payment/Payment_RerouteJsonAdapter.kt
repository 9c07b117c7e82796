/*
 * Converts Payment.Reroute to and from JSON with Moshi, using a PurchaseFlow adapter for type, one
 * string adapter for both orderId and shipmentKey, and a list adapter for analyticsProducts. The
 * field adapters are fetched from the given Moshi instance once, at construction, and reused for
 * every call. Reading needs all four names present with non-null values and skips unknown names.
 * Writing emits all four names in a fixed order and rejects a null value.
 */
package nl.elridex.features.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.app.tracking.AnalyticsProduct

class Payment_RerouteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payment.Reroute>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering this list would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type", "orderId", "shipmentKey", "analyticsProducts")

  private val purchaseFlowAdapter: JsonAdapter<PurchaseFlow> = moshi.adapter(PurchaseFlow::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

  private val listOfAnalyticsProductAdapter: JsonAdapter<List<AnalyticsProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsProduct::class.java), emptySet(), "analyticsProducts")

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(Payment.Reroute)": 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Payment.Reroute").append(')') }

  override fun fromJson(reader: JsonReader): Payment.Reroute {
    var type: PurchaseFlow? = null
    var orderId: String? = null
    var shipmentKey: String? = null
    var analyticsProducts: List<AnalyticsProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options or -1; a repeated name overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent name only fails
          // after the loop with missingProperty.
          type = purchaseFlowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
        }
        2 -> {
          shipmentKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shipmentKey", "shipmentKey", reader)
        }
        3 -> {
          analyticsProducts = listOfAnalyticsProductAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("analyticsProducts", "analyticsProducts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed to keep the reader positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field still null here was never present in the object, and that is reported as
    // missingProperty.
    return Payment.Reroute(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        shipmentKey = shipmentKey ?: throw Util.missingProperty("shipmentKey", "shipmentKey",
            reader),
        analyticsProducts = analyticsProducts ?: throw Util.missingProperty("analyticsProducts",
            "analyticsProducts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Payment.Reroute?) {
    if (value_ == null) {
      // This adapter only writes non-null values; null needs the nullSafe wrapper named in the
      // message.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    purchaseFlowAdapter.toJson(writer, value_.type)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("shipmentKey")
    stringAdapter.toJson(writer, value_.shipmentKey)
    writer.name("analyticsProducts")
    listOfAnalyticsProductAdapter.toJson(writer, value_.analyticsProducts)
    writer.endObject()
  }
}
