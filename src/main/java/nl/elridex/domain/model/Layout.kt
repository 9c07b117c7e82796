/*
 * Describes one layout by id, image size, option items and content description.
 */
package nl.elridex.domain.model

import java.io.Serializable

public data class Layout(
    public val id: String,
    public val size: ImageSize,
    public val items: List<LayoutOptionsItem>,
    public val contentDescription: ContentDescription,
) : Serializable
