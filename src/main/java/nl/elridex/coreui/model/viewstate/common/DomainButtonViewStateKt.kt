/*
 * Maps a DomainButton to DomainButtonViewState, copying title, icon and action as is and
 * converting its style through toButtonStyle.
 */
@file:JvmName("DomainButtonViewStateKt")

package nl.elridex.coreui.model.viewstate.common

import nl.elridex.coreui.extensions.toButtonStyle
import nl.elridex.coreui.model.DomainButton

fun DomainButton.toButtonViewState(): DomainButtonViewState =
    DomainButtonViewState(
        title = title,
        style = style.toButtonStyle(),
        domainIcon = icon,
        action = this.action,
    )
