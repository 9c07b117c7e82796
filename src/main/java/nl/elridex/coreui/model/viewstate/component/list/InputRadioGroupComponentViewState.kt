/*
 * Holds a radio group input's id, selected value, error text and options.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.RadioButton

/**
 * Not a data class, so instances compare by identity.
 */
class InputRadioGroupComponentViewState(
    val inputId: String,
    val value: String?,
    val error: String?,
    val radioButtons: List<RadioButton>,
)
