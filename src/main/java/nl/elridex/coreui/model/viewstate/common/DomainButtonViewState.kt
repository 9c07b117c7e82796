/*
 * Holds what one button needs on screen: its title, a resolved style, an optional icon and its
 * action.
 */
package nl.elridex.coreui.model.viewstate.common

import nl.elridex.coreui.extensions.ButtonStyle
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.services.services.dynamicui.model.ApiAction

data class DomainButtonViewState(
    val title: String,
    val style: ButtonStyle,
    val domainIcon: DomainIcon?,
    val action: ApiAction,
)
