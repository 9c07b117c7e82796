/*
 * Display state for a banner: message and icon are required, while the title and each of the three
 * buttons may be null.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.ContentDescription

data class BannerComponentViewState(
    val title: String?,
    val message: String,
    val primaryButton: DomainButton?,
    val secondaryButton: DomainButton?,
    val icon: DomainIcon,
    val closeButton: DomainButton?,
    val contentDescription: ContentDescription
)
