/*
 * Holds what an empty-list placeholder shows: an image, a text and the text's content description.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.ContentDescription

data class EmptyComponentViewState(
    val image: DomainImage,
    val description: String,
    val contentDescription: ContentDescription
)
