/*
 * Describes a select input by its chosen value, placeholder, error text, the button it shows and
 * its accessibility description.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.domain.model.ContentDescription

data class InputSelectComponentViewState(
    val value: String?,
    val error: String?,
    val placeholder: String?,
    val button: DomainButton,
    val contentDescription: ContentDescription,
)
