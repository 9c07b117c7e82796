/*
 * Held as a nullable style on FeedbackComponentInterface and FeedbackListItem.
 */
package nl.elridex.domain.model

/**
 * How the feedback choices are drawn.
 */
enum class FeedbackComponentStyle {
    Buttons,
    Icons,
}
