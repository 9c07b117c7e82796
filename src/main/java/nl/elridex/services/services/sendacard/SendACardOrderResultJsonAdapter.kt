/*
 * Converts a SendACardOrderResult to and from a JSON object whose two required string keys share
 * one String adapter. fromJson ignores unknown keys, fails at once on an explicit null and fails
 * after the object closes on a missing key; toJson writes both keys in a fixed order and refuses a
 * null result.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendACardOrderResultJsonAdapter(moshi: Moshi) : JsonAdapter<SendACardOrderResult>() {
  /**
   * Indices 0 and 1 from selectName pick the branches in fromJson, so this list and those branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "checkOutUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * 42 is the exact length of the result: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SendACardOrderResult").append(')')
    }

  override fun fromJson(reader: JsonReader): SendACardOrderResult {
    reader.beginObject()
    var orderId: String? = null
    var checkOutUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> checkOutUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "checkOutUrl", "checkOutUrl", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendACardOrderResult(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        checkOutUrl = checkOutUrl ?: throw Util.missingProperty("checkOutUrl", "checkOutUrl",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendACardOrderResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    this.stringAdapter.toJson(writer, value_.orderId)
    writer.name("checkOutUrl")
    this.stringAdapter.toJson(writer, value_.checkOutUrl)
    writer.endObject()
  }
}
