/*
 * Derives display data for tracked shipments: a barcode prefix, a phase object, expected and
 * pending flags, and an icon. The icon is chosen in priority order. A route-specific icon from the
 * current phase's delivery route comes first, then delivered, then expected, then the phase's own
 * icon, and finally an unknown or searched fallback. phaseValue picks the PhaseValue family from
 * the shipment type, and both isExpected and icon build on it.
 */
package nl.elridex.app.extensions

import nl.elridex.app.R
import nl.elridex.services.services.api.json.DeliveryRoute
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentStatus
import nl.elridex.services.services.api.json.v4.ShipmentType

/**
 * Holds both families' PreAnnounced objects, so isExpected is true for either kind of shipment
 * before collection.
 */
private val expectedStatusses = arrayListOf(
    PhaseValue.Normal.PreAnnounced,
    PhaseValue.Food.PreAnnounced,
)

internal val ShipmentStatus.barcodeType: String?
    get() {
        // Needs at least four characters: "ab12" yields "AB", while shorter or null barcodes give
        // null.
        return barcode?.takeIf { it.length > 3 }?.substring(0, 2)?.uppercase()
    }

internal val Shipment.icon: Int
    get() {
        val deliveryRoute = status.phase?.route

        // A route icon overrides every status branch, so a neighbour delivery shows its own icon
        // even when isDelivered is true.
        return deliveryRoute.iconResourceId ?: when {
            status.isDelivered -> {
                R.drawable.ic_shipment_state_delivered
            }
            status.isExpected -> {
                R.drawable.ic_shipment_package
            }
            status.phaseValue?.icon != null -> {
                status.phaseValue?.icon!!
            }
            else -> {
                // Unsupported routes get null from iconResourceId, so they reach this fallback and
                // show the unknown icon; a null route gets the searched icon.
                if (deliveryRoute == DeliveryRoute.Unsupported) {
                    R.drawable.ic_shipment_state_unknown
                } else {
                    R.drawable.ic_shipment_state_searched
                }
            }
        }
    }

/**
 * The receiver is nullable, so a missing phase or route can be passed directly; only Unsupported
 * and null yield no icon.
 */
internal val DeliveryRoute?.iconResourceId: Int?
    get() {
        return when (this) {
            DeliveryRoute.NeighbourDelivery -> {
                R.drawable.ic_shipment_state_delivered_neighbours
            }
            DeliveryRoute.RetailDelivery -> {
                R.drawable.ic_post_office
            }
            DeliveryRoute.PackstationDelivery -> {
                R.drawable.ic_shipment_state_delivered_packstation
            }
            DeliveryRoute.Undeliverable -> {
                R.drawable.ic_shipment_state_unknown
            }
            DeliveryRoute.Unsupported -> {
                null
            }
            null -> {
                null
            }
        }
    }

internal val ShipmentStatus.phaseValue: PhaseValue?
    get() {
        // Only Food shipments use the Food family; every other type, Pending included, is mapped
        // through the Normal indices.
        return if (shipmentType == ShipmentType.Food) {
            PhaseValue.Food.fromIndex(phase?.index)
        } else {
            PhaseValue.Normal.fromIndex(phase?.index)
        }
    }

/**
 * Built on phaseValue, so a null or out-of-range phase index makes this false.
 */
internal val ShipmentStatus.isExpected: Boolean
    get() = expectedStatusses.contains(phaseValue)

internal val ShipmentStatus.isPending: Boolean
    get() = shipmentType == ShipmentType.Pending
