/*
 * Holds one shipment phase's optional index, message and route, with a Moshi-generated adapter and
 * Java serialization support.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.DeliveryRoute

@JsonClass(generateAdapter = true)
data class ShipmentPhase(
    val index: Int?,
    val message: String?,
    val route: DeliveryRoute?,
) : Serializable
