/*
 * Display state for a section footer that holds exactly one button.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton

data class ActionSectionFooterComponentViewState(
    val button: DomainButton
)
