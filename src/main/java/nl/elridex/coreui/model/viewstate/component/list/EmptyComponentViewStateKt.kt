package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ListItem

/**
 * Converts only the image; the description and content description pass through unchanged.
 */
fun ListItem.EmptyListItem.toEmptyComponentViewState() =
    EmptyComponentViewState(
        image = image.toDomainImage(),
        description = description,
        contentDescription = contentDescription
    )
