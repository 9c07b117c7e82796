/*
 * Models what a layout contains as a sealed hierarchy whose only subtype is a rectangle.
 */
package nl.elridex.domain.model

import java.io.Serializable

public sealed class LayoutOptionsItem : Serializable {
    /**
     * A rectangle placed by its frame; canvas and placeholder may be null.
     */
    public data class RectangleItem(
        public val id: String,
        public val frame: Frame,
        public val canvas: CardPhotoCanvas?,
        public val placeholder: String?,
        public val contentDescription: ContentDescription,
    ) : LayoutOptionsItem()
}
