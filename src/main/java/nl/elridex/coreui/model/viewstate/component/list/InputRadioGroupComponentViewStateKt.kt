/*
 * Converts a domain radio group item to its view state, keeping only the error's message text, or
 * null when there is no error.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.ListItem

fun ListItem.InputRadioGroupListItem.toInputRadioGroupComponentViewState(): InputRadioGroupComponentViewState = InputRadioGroupComponentViewState(
    inputId = inputId,
    value = value,
    error = error?.message,
    radioButtons = radioButtons,
)
