/*
 * Pairs a private row identifier with the DomainButton list that one action bar row shows.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton

data class ActionBarComponentRowViewState(
    private val id: String,
    val buttons: List<DomainButton>,
)
