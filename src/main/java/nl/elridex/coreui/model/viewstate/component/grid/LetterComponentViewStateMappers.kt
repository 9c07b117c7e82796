package nl.elridex.coreui.model.viewstate.component.grid

import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.GridItem

/**
 * Same field copy as the compact mapper; only the image is converted, and a null label or title
 * passes through as null.
 */
internal fun GridItem.LetterGridItem.toLetterComponentViewState() = LetterComponentViewState(
    image = this.image.toDomainImage(),
    isUnread = this.isUnread,
    label = this.label,
    title = this.title,
    action = this.action,
    contentDescription = this.contentDescription
)
