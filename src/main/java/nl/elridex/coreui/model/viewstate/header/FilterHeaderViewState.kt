/*
 * Holds a filter header's title, its icon, an optional navigation icon, the filter input's state
 * and optional right buttons.
 */
package nl.elridex.coreui.model.viewstate.header

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState

data class FilterHeaderViewState(
    val title: String,
    val icon: DomainIcon,
    val navigationIcon: DomainIcon?,
    val filterInput: InputTextComponentViewState,
    val rightButtons: List<DomainButton>?
)
