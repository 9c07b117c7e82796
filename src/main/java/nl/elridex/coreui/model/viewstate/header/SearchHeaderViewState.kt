/*
 * Holds a search header's title, icons, loader, placeholder, action and optional right buttons;
 * the header icon is private.
 */
package nl.elridex.coreui.model.viewstate.header

import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.Action

data class SearchHeaderViewState(
    val title: String,
    private val icon: DomainIcon,
    val navigationIcon: DomainIcon?,
    val themedLoader: Loader,
    val placeholder: String?,
    val action: Action,
    val rightButtons: List<DomainButton>?
)
