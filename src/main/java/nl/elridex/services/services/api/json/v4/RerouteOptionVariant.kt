/*
 * Holds one reroute option variant: whether it is available, its cost, sponsorship and payment
 * details, with every field nullable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteOptionVariant(
        val available: Boolean?,
        val costs: Int?,
        val isSponsored: Boolean?,
        val sponsorName: String?,
        val paymentRequired: PaymentRequired?,
        val paymentNotNecessaryDescription: String?
) : Serializable
