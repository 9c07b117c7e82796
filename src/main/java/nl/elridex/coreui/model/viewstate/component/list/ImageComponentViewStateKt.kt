/*
 * Builds the image view state from an image list item. imageWidth is not passed, so it keeps its
 * null default.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ListItem

fun ListItem.ImageListItem.toListImageComponentViewState() =
    ImageComponentViewState(
        image = image.toDomainImage(),
        contentDescription = contentDescription,
        action = action,
        style = style
    )
