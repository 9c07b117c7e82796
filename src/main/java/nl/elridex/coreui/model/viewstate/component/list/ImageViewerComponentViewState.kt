/*
 * Holds the image and content description that an image viewer component displays.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.ContentDescription

data class ImageViewerComponentViewState(
    val image: DomainImage,
    val contentDescription: ContentDescription
)
