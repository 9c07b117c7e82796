/*
 * Maps domain frame options into view state: each item keeps its id and converts its image, and
 * the domain value becomes selectedValue.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.FrameOptions
import nl.elridex.domain.model.FrameOptionsItem

internal fun FrameOptionsItem.toDomainFrameOption(): DomainFrameOption = DomainFrameOption(
    id = id,
    image = image.toDomainImage(),
)

fun FrameOptions.toFrameOptionsViewState(): FrameOptionsViewState = FrameOptionsViewState(
    title = title,
    items = items.map(FrameOptionsItem::toDomainFrameOption),
    selectedValue = value,
)
