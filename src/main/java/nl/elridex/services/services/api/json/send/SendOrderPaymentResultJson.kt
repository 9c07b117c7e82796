/*
 * Result of sending an order: the order, a redirect URL and a list of payment providers, all
 * non-null.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.payment.PaymentProvider

@JsonClass(generateAdapter = true)
public data class SendOrderPaymentResultJson(
  public val order: SendOrderJson,
  public val redirectUrl: String,
  public val paymentProviders: List<PaymentProvider>,
)
