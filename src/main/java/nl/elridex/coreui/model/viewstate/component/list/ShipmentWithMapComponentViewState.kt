/*
 * Holds view data for a shipment list item that can show a map: icon, texts, buttons, an optional
 * action, feedback, marker and an overlay spec over the map; it fulfils
 * ShipmentComponentViewStateBase by overriding actionButton.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.components.customviews.MapOverlaySpec
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainMapMarker
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.ContentDescription

public data class ShipmentWithMapComponentViewState(
    val icon: DomainIcon,
    val title: String,
    val description: String?,
    val mapButton: Button?,
    override val actionButton: DomainButton?,
    val action: AnyAction?,
    val contentDescription: ContentDescription,
    val feedback: FeedbackComponentViewState?,
    val mapMarker: DomainMapMarker?,
    val mapOverlaySpec: MapOverlaySpec?,
) : ShipmentComponentViewStateBase
