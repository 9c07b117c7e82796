/*
 * Builds the map-capable shipment view state from a domain shipment item, converting icon, action
 * button, feedback and marker to their UI forms while title, description, map button, action and
 * content description pass through unchanged.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.components.customviews.MapOverlaySpec
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.toDomainMapMarker
import nl.elridex.domain.model.ListItem

/**
 * Map from ListItem.ShipmentListItem to ShipmentWithMapComponentViewState
 */
public fun ListItem.ShipmentListItem.toShipmentWithMapComponentViewState(): ShipmentWithMapComponentViewState {
    return ShipmentWithMapComponentViewState(
        icon = icon.toDomainIcon(),
        title = title,
        description = description,
        mapButton = mapButton,
        actionButton = actionButton?.toDomainButton(),
        action = action,
        contentDescription = contentDescription,
        feedback = feedback?.toFeedbackComponentViewState(),
        mapMarker = mapMarker?.toDomainMapMarker(),
        mapOverlaySpec = mapTitle?.let {
            // An overlay exists only when mapTitle is set; its subtitle and icon come from the map
            // button and stay null without one.
            MapOverlaySpec(
                title = it,
                subtitle = mapButton?.title,
                mapOverlayIcon = mapButton?.icon?.toDomainIcon(),
            )
        },
    )
}
