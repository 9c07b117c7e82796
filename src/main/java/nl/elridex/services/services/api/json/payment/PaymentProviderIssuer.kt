/*
 * A Serializable Moshi model whose issuerId and name default to empty strings.
 */
package nl.elridex.services.services.api.json.payment

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
class PaymentProviderIssuer : Serializable {
    var issuerId: String = ""
    var name: String = ""
}
