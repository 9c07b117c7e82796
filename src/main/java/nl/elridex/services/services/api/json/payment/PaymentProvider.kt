/*
 * A Serializable Moshi model whose brand code and issuer list are optional and default to null.
 */
package nl.elridex.services.services.api.json.payment

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
data class PaymentProvider(
    var brandCode: String? = null,
    var issuers: List<PaymentProviderIssuer>? = null,
) : Serializable
