/*
 * FeedbackListItem implements it; both buttons are required, only style may be null.
 */
package nl.elridex.domain.model

interface FeedbackComponentInterface {
    val title: String
    val positiveButton: Button
    val negativeButton: Button
    val contentDescription: ContentDescription
    val style: FeedbackComponentStyle?
}
