package nl.elridex.domain.model

import java.io.Serializable

/**
 * Represents the config for a paragraph of text and its styling.
 *
 * @param text The text to be displayed.
 * @param bulletStyle The style of the bullet point.
 * @param style The style of the paragraph.
 * @param alignment The alignment of the paragraph.
 * @param contentDescription The accessibility description of the paragraph.
 */
data class Paragraph(
    val text: String,
    val bulletStyle: BulletStyle? = null,
    val style: TextStyle? = null,
    val alignment: TextAlignment? = null,
    val contentDescription: ContentDescription,
) : Serializable
