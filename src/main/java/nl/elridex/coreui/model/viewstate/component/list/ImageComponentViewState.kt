/*
 * Holds an image to show together with its content description and optional extras: an action, a
 * style that defaults to Default, and a width left null unless a caller sets it.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ImageComponentStyle

data class ImageComponentViewState(
    val image: DomainImage,
    val contentDescription: ContentDescription,
    val action: Action? = null,
    val style: ImageComponentStyle = ImageComponentStyle.Default,
    val imageWidth: Int? = null,
)
