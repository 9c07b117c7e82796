/*
 * Describes one offered payment method: its label, its kind and the bank options that belong to
 * it.
 */
package nl.elridex.services.services.api.json.externalproduct

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentMethodType(val label: String, val code: PaymentMethod, val brands: List<BankOption>) : Serializable
