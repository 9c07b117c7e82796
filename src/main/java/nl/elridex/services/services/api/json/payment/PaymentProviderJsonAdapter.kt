/*
 * Converts PaymentProvider to and from a JSON object with brandCode and issuers, handing the list
 * to an issuer adapter obtained from Moshi. fromJson records in a bit mask which keys appeared,
 * then calls either the plain constructor or the Kotlin default-argument constructor found by
 * reflection.
 */
package nl.elridex.services.services.api.json.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentProviderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandCode", "issuers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandCode")

  private val nullableListOfPaymentProviderIssuerAdapter:
      JsonAdapter<List<PaymentProviderIssuer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentProviderIssuer::class.java),
      emptySet(), "issuers")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads; a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentProvider>? = null

  public override fun fromJson(reader: JsonReader): PaymentProvider {
    var brandCode_: String? = null
    var issuers_: List<PaymentProviderIssuer>? = null
    // Each bit that is still set marks a parameter that needs its default; bit 0 is brandCode and
    // bit 1 is issuers.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandCode_ = nullableStringAdapter.fromJson(reader)
          // Clears the bit even when the value read is null, because an explicit null counts as
          // supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          issuers_ = nullableListOfPaymentProviderIssuerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both low bits cleared, -1 becomes 0xfffffffc, which means every parameter was present.
    if (mask0 == 0xfffffffc.toInt()) {
      return PaymentProvider(
        brandCode = brandCode_,
        issuers = issuers_
      )
    } else {
      val localConstructor: Constructor<PaymentProvider> = this.constructorRef ?:
          PaymentProvider::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For example, if only brandCode was present, mask0 is 0xfffffffd, so only issuers gets its
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          brandCode_,
          issuers_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentProvider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandCode")
    nullableStringAdapter.toJson(writer, value_.brandCode)
    writer.name("issuers")
    nullableListOfPaymentProviderIssuerAdapter.toJson(writer, value_.issuers)
    writer.endObject()
  }

  public override fun toString(): kotlin.String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentProvider").append(')') }
}
