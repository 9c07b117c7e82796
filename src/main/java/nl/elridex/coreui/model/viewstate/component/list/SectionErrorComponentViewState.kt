/*
 * Maps an error section to view state. The image, title and description are all required, and the
 * image becomes a DomainImage.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.Section

data class SectionErrorComponentViewState(
    val image: DomainImage,
    val title: String,
    val description: String,
)

fun Section.ErrorSection.toSectionErrorComponentViewState() = SectionErrorComponentViewState(
    image = image.toDomainImage(),
    title = title,
    description = description,
)
