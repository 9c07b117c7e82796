/*
 * Display state for an action footer: its buttons in list order.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton

data class ActionFooterComponentViewState(
    val buttons: List<DomainButton>
)
