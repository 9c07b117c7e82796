package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.components.customviews.MapOverlaySpec
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainMapMarker
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.ContentDescription

/**
 * Shipment view state that adds map data; both the marker and the overlay are optional, so a map
 * can be shown without either.
 */
public data class ShipmentWithMapComponentViewState(
    override val icon: DomainIcon,
    override val title: String,
    override val description: String?,
    override val mapButton: Button?,
    override val actionButton: DomainButton?,
    override val action: AnyAction?,
    override val contentDescription: ContentDescription,
    override val feedback: FeedbackComponentViewState?,
    val mapMarker: DomainMapMarker?,
    val mapOverlaySpec: MapOverlaySpec?,
) : ShipmentComponentViewStateBase
