/*
 * Maps a signature item to view state. The image is required and converted, and the icon is
 * optional.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem

data class SignatureComponentViewState(
    val title: String,
    val icon: DomainIcon?,
    val image: DomainImage,
    val contentDescription: ContentDescription,
)

/**
 * A missing icon stays null rather than falling back to a default icon.
 */
fun ListItem.SignatureListItem.toSignatureComponentViewState() = SignatureComponentViewState(
    title = title,
    icon = icon?.toDomainIcon(),
    image = image.toDomainImage(),
    contentDescription = contentDescription,
)
