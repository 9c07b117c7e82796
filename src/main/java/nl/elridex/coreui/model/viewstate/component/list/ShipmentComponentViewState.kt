/*
 * Maps a shipment item to view state. The icon is converted to a DomainIcon, sub components pass
 * through as domain objects, and the action may be null.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.SubComponent

/**
 * A shipment row: its icon, title and description, and the sub components drawn below them.
 */
data class ShipmentComponentViewState(
    val title: String,
    val icon: DomainIcon,
    val description: String?,
    val action: Action?,
    val contentDescription: ContentDescription,
    val subComponents: List<SubComponent>,
)

/**
 * The description and action stay null when the item has none.
 */
fun ListItem.ShipmentListItem.toShipmentComponentViewState() = ShipmentComponentViewState(
    title = title,
    icon = icon.toDomainIcon(),
    description = description,
    action = action,
    contentDescription = contentDescription,
    subComponents = subComponents,
)
