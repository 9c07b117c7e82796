/*
 * Immutable display state for a compact letter grid cell; label and title may be null, while image
 * and action are always present.
 */
package nl.elridex.coreui.model.viewstate.component.grid

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription

data class LetterCompactComponentViewState(
    val image: DomainImage,
    val isUnread: Boolean,
    val label: String?,
    val title: String?,
    val action: Action,
    val contentDescription: ContentDescription
)
