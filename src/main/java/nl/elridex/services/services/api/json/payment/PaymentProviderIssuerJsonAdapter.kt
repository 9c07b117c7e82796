/*
 * Reads and writes PaymentProviderIssuer as a JSON object with issuerId and name keys, using one
 * String adapter for both fields. fromJson matches keys through the precomputed options, rejects
 * explicit nulls, and keeps the class's empty-string defaults for missing keys. toJson always
 * writes both keys.
 */
package nl.elridex.services.services.api.json.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentProviderIssuerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentProviderIssuer>() {
  /**
   * The order here fixes what selectName returns: 0 means issuerId and 1 means name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("issuerId", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "issuerId")

  public override fun fromJson(reader: JsonReader): PaymentProviderIssuer {
    var issuerId_: String? = null
    var name_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws because the fields are non-null, while an absent key just leaves the
        // local variable null.
        0 -> issuerId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuerId",
            "issuerId", reader)
        1 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentProviderIssuer().apply {
      // A missing key falls back to the field's initial value, so {"name":"X"} yields an empty
      // issuerId and the name X.
      this.issuerId = issuerId_ ?: this.issuerId
      this.name = name_ ?: this.name
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentProviderIssuer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("issuerId")
    stringAdapter.toJson(writer, value_.issuerId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): kotlin.String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentProviderIssuer").append(')') }
}
