/*
 * Builds a banner view state from a domain banner item; the icon and buttons are converted first,
 * and the title, message and content description are copied.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.ListItem

internal fun ListItem.BannerListItem.toBannerComponentViewState(): BannerComponentViewState {
    val domainIcon = icon.toDomainIcon()
    // Both action buttons use the Text style, and a null button stays null.
    val domainPrimaryButton = primaryButton?.toDomainButton(style = DomainButtonStyle.Text)
    val domainSecondaryButton = secondaryButton?.toDomainButton(style = DomainButtonStyle.Text)
    // The close button takes its icon colour from the colorModest theme attribute.
    val domainCloseButton = closeButton?.toDomainButton(iconColor = R.attr.colorModest)

    return BannerComponentViewState(
        title = title,
        message = message,
        primaryButton = domainPrimaryButton,
        secondaryButton = domainSecondaryButton,
        icon = domainIcon,
        closeButton = domainCloseButton,
        contentDescription = contentDescription
    )
}
