/*
 * Display state for an action bar: an ordered list of buttons, which may be empty.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton

data class ActionBarComponentViewState(
    val buttons: List<DomainButton>
)
