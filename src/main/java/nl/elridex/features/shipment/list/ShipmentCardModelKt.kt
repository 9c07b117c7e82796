/*
 * Picks a shipment's list view type: ShipmentWithFeedback when shouldShowFeedback returns true,
 * otherwise plain Shipment.
 */
@file:JvmName("ShipmentCardModelKt")

package nl.elridex.features.shipment.list

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.domain.shouldShowFeedback

internal fun Shipment.toViewType() =
    if (shouldShowFeedback()) {
        ViewType.ShipmentWithFeedback
    } else {
        ViewType.Shipment
    }
