/*
 * Display state for an action card: title, body and primary button are required, the image is
 * optional, and a ComponentStyle is carried along.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.ComponentStyle
import nl.elridex.domain.model.ContentDescription

data class ActionCardComponentViewState(
    val title: String,
    val body: String,
    val image: DomainImage?,
    val primaryButton: DomainButton,
    val contentDescription: ContentDescription,
    val style: ComponentStyle
)
