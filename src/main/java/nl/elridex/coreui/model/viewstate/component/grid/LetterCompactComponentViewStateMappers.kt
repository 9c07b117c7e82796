package nl.elridex.coreui.model.viewstate.component.grid

import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.GridItem

/**
 * Copies every field unchanged except the image, which becomes a DomainImage; the result has the
 * same fields as the non-compact variant.
 */
internal fun GridItem.LetterGridItem.toLetterCompactComponentViewState() = LetterCompactComponentViewState(
    image = this.image.toDomainImage(),
    isUnread = this.isUnread,
    label = this.label,
    title = this.title,
    action = this.action,
    contentDescription = this.contentDescription
)
