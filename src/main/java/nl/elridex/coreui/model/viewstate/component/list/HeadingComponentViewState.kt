/*
 * Holds a heading's title with an optional subtitle and an optional button; only the title and
 * content description are required.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.domain.model.ContentDescription

data class HeadingComponentViewState(
    val title: String,
    val subtitle: String?,
    val button: DomainButton?,
    val contentDescription: ContentDescription,
)
