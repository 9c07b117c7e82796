/*
 * A sealed hierarchy with one rectangle kind: an id, a fixed frame, an optional canvas, an
 * optional placeholder and a content description.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import nl.elridex.domain.model.ContentDescription

sealed class DomainLayoutOptionsItem {

    data class DomainRectangleItem(
        val id: String,
        val frame: DomainFrame,
        val canvas: DomainPhotoCanvas?,
        val placeholder: String?,
        val contentDescription: ContentDescription,
    ) : DomainLayoutOptionsItem()
}
