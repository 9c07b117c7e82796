/*
 * Immutable display state for a letter grid cell, with the same fields as the compact variant;
 * only label and title may be null.
 */
package nl.elridex.coreui.model.viewstate.component.grid

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription

data class LetterComponentViewState(
    val image: DomainImage,
    val isUnread: Boolean,
    val label: String?,
    val title: String?,
    val action: Action,
    val contentDescription: ContentDescription
)
