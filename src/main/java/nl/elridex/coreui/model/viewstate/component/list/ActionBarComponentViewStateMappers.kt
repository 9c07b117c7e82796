/*
 * Builds an action bar view state by mapping each domain button, in list order, to a DomainButton
 * with the Text style.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.ListItem

/**
 * An empty button list gives an action bar with no buttons.
 */
internal fun ListItem.ActionBarListItem.toActionBarViewComponentViewState(): ActionBarComponentViewState =
    ActionBarComponentViewState(buttons.map { it.toDomainButton(style = DomainButtonStyle.Text) })
