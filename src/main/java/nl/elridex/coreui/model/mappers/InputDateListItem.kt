/*
 * Builds the view state for a date input list item, copying its fields and filling in defaults.
 */
package nl.elridex.coreui.model.mappers

import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.viewstate.component.list.InputDateComponentViewState
import nl.elridex.coreui.utils.isoDateStringToEpoch
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.ListItem

internal fun ListItem.InputDateListItem.toInputDateViewState(): InputDateComponentViewState {
    // Size falls back to Regular when unset, and the error keeps only its message. A null value
    // gives a null initial selected date, so isoDateStringToEpoch is only called with a value.
    return InputDateComponentViewState(
        inputId = inputId,
        value = value,
        placeholder = placeholder,
        error = error?.message,
        hint = hint,
        size = size ?: InputTextComponentSize.Regular,
        submitAction = submitAction,
        availableDates = availableDates,
        initialSelectedDateMillis = value?.let(::isoDateStringToEpoch),
        contentDescriptionWithPlaceholder = contentDescription,
        icon = icon.toDomainIcon(),
    )
}
