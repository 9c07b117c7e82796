/*
 * Turns a domain paragraph into its view state, filling in default style and alignment and
 * deriving the bullet. It also exposes visibility flags derived from that bullet.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.extensions.ApiBulletStyle_StyleKt
import nl.elridex.coreui.model.BulletRepresentation
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Paragraph
import nl.elridex.domain.model.TextAlignment
import nl.elridex.domain.model.TextStyle

/**
 * One paragraph of a text component; a paragraph without a bullet style has no bullet holder.
 */
data class ParagraphComponentViewState(
    val text: String,
    val textStyle: TextStyle,
    val textAlignment: TextAlignment,
    val bulletRepresentation: BulletRepresentation?,
    val contentDescription: ContentDescription,
) {
    /**
     * Any bullet shows the holder, but only an image bullet shows the image.
     */
    val bulletHolderVisible: Boolean get() = bulletRepresentation != null
    val bulletImageVisible: Boolean get() = bulletRepresentation is BulletRepresentation.Image
    /**
     * BulletRepresentation has only the Image case, so this is always false.
     */
    val bulletTextVisible: Boolean get() = false
}

/**
 * A missing style becomes Body and a missing alignment becomes Left; the bullet comes from the
 * paragraph through toBulletRepresentation.
 */
fun Paragraph.toParagraphComponentViewState() = ParagraphComponentViewState(
    text = text,
    textStyle = style ?: TextStyle.Body,
    textAlignment = alignment ?: TextAlignment.Left,
    bulletRepresentation = ApiBulletStyle_StyleKt.toBulletRepresentation(this),
    contentDescription = contentDescription,
)
