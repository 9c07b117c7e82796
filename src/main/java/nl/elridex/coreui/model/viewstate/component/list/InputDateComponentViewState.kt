/*
 * Holds what a date input in a list renders from: the entered value, placeholder, hint, error
 * text, size, the dates on offer, an optional preselected day in milliseconds, an icon and a
 * submit action.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.InputTextComponentSize

/**
 * isError defaults to whether error is non-null at construction time, and a caller can pass it
 * explicitly to override that.
 */
data class InputDateComponentViewState(
    val inputId: String,
    val value: String?,
    val placeholder: String?,
    val error: String?,
    val isError: Boolean = error != null,
    val hint: String?,
    val size: InputTextComponentSize,
    val submitAction: Action.Submit?,
    val availableDates: List<String>,
    val initialSelectedDateMillis: Long?,
    val contentDescriptionWithPlaceholder: ContentDescription,
    val icon: DomainIcon,
)
