package nl.elridex.coreui.model.viewstate.component.list

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import nl.elridex.coreui.model.DomainButton
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.InputTransform

/**
 * A text input: its value, hint, error and optional button; [isError] follows [error] unless given.
 */
data class InputTextComponentViewState(
    val inputId: String,
    val value: String?,
    val transformers: List<InputTransform>?,
    val placeholder: String?,
    val error: String?,
    val isError: Boolean = error != null,
    val maxLength: Int?,
    val hint: String?,
    val button: DomainButton?,
    val imeAction: ImeAction?,
    val size: InputTextComponentSize,
    val submitAction: Action.Submit?,
    val keyboardType: KeyboardType,
    val isFocused: Boolean = false,
)
