/*
 * Maps a stamp-code item to view state, converting its code into the rows-of-characters
 * DomainStampCode.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.domain.DomainStampCode
import nl.elridex.coreui.domain.toDomainStampCode
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem

data class StampCodeComponentViewState(
    val stampCode: DomainStampCode,
    val contentDescription: ContentDescription,
)

fun ListItem.StampCodeListItem.toStampCodeComponentViewState() = StampCodeComponentViewState(
    stampCode = stampCode.toDomainStampCode(),
    contentDescription = contentDescription,
)
