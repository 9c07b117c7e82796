/*
 * Serializable feedback prompt with a title, positive and negative buttons and a content
 * description; style may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FeedbackComponent(
    override val title: String,
    override val positiveButton: Button,
    override val negativeButton: Button,
    override val contentDescription: ContentDescription,
    override val style: FeedbackComponentStyle?,
) : Serializable, FeedbackComponentInterface
