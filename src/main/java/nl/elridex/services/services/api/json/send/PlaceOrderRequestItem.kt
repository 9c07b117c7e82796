/*
 * One ordered product with optional sender and recipient addresses, mapped to JSON by Moshi.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.CountryJson

@JsonClass(generateAdapter = true)
data class PlaceOrderRequestItem(
    val productId: String,
    val sender: SendAddress?,
    val recipient: SendAddress?,
    val countryJson: CountryJson? = null,
    val customsDeclaration: CustomsDeclarationType? = null,
    val country: String? = null
) : Serializable
