package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ListItem

/**
 * Only the image is converted; the content description passes through unchanged.
 */
fun ListItem.ImageViewerListItem.toImageViewerComponentViewState() =
    ImageViewerComponentViewState(
        image = image.toDomainImage(),
        contentDescription = contentDescription
    )
