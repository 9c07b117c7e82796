/*
 * Holds a bar header's title, its optional navigation icon and right buttons, and an optional
 * loader.
 */
package nl.elridex.coreui.model.viewstate.header

import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon

data class BarHeaderViewState(
    val title: String,
    val navigationIcon: DomainIcon?,
    val rightButtons: List<DomainButton>?,
    val themedLoader: Loader? = null
)
