package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.FeedbackComponentInterface

/**
 * Works on the interface, so any feedback item implementing it maps the same way, and both buttons
 * are converted.
 */
fun FeedbackComponentInterface.toFeedbackComponentViewState(): FeedbackComponentViewState =
    FeedbackComponentViewState(
        title = title,
        positiveButton = positiveButton.toDomainButton(),
        negativeButton = negativeButton.toDomainButton(),
        contentDescription = contentDescription,
        style = style
    )
