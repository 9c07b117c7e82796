/*
 * Holds a feedback prompt's title, a positive and a negative button, a content description and an
 * optional style. A null style stays null rather than being replaced by a default.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.FeedbackComponentStyle

data class FeedbackComponentViewState(
    val title: String,
    val positiveButton: DomainButton,
    val negativeButton: DomainButton,
    val contentDescription: ContentDescription,
    val style: FeedbackComponentStyle?
)
