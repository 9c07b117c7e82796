/*
 * Reads and writes SendOrderOptionJson through Moshi, passing each of its two properties to an
 * adapter obtained once from the supplied Moshi. Both properties are optional: a missing key and
 * an explicit null both leave null, unknown keys are skipped, and a repeated key keeps its last
 * value. Writing emits both names in the same fixed order.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SendOrderOptionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendOrderOptionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderOptionClassification",
      "totalPrice")

  private val nullableOrderOptionClassificationAdapter: JsonAdapter<OrderOptionClassification?> =
      moshi.adapter(OrderOptionClassification::class.java, emptySet(), "orderOptionClassification")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, unlike the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalPrice")

  /**
   * 41 is the length of "GeneratedJsonAdapter(SendOrderOptionJson)": 21 + 19 + 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SendOrderOptionJson").append(')') }

  public override fun fromJson(reader: JsonReader): SendOrderOptionJson {
    reader.beginObject()
    var orderOptionClassification: OrderOptionClassification? = null
    var totalPrice: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderOptionClassification = nullableOrderOptionClassificationAdapter.fromJson(reader)
        1 -> totalPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} therefore yields SendOrderOptionJson(null, null) rather than an error.
    return SendOrderOptionJson(
        orderOptionClassification = orderOptionClassification,
        totalPrice = totalPrice
      )
  }

  public override fun toJson(writer: JsonWriter, value_: SendOrderOptionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderOptionClassification")
    nullableOrderOptionClassificationAdapter.toJson(writer, value_.orderOptionClassification)
    writer.name("totalPrice")
    nullableIntAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }
}
