/*
 * Holds what a list button needs: a title and an action, an optional UI icon, a UI button style
 * and an alignment.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ButtonAlignment

data class ButtonComponentViewState(
    val title: String,
    val action: Action,
    val icon: DomainIcon?,
    val style: DomainButtonStyle,
    val alignment: ButtonAlignment,
)
