/*
 * Reports whether an address may be added, the available addresses and the current delivery
 * address.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AddressAvailability(
    val canAddAddress: Boolean,
    val availableAddresses: List<Address>?,
    val currentDeliveryAddress: Address?,
) : Serializable
