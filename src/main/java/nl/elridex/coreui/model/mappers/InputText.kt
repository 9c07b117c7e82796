/*
 * Maps an InputTextComponent to its text-field view state and translates domain keyboard types
 * into Compose ones. The IME action comes from the caller, the button icon is tinted with
 * colorPrimaryPersistent, and size defaults to Regular. toKeyboardType is also used by the
 * list-item mapper.
 */
package nl.elridex.coreui.model.mappers

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType as CompKeyboardType
import nl.elridex.coreui.R
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.KeyboardType

/**
 * Returns [InputTextComponentViewState] from [InputTextComponent]
 */
internal fun InputTextComponent.toInputTextViewState(
    imeAction: ImeAction? = null,
) = InputTextComponentViewState(
    inputId = inputId,
    value = value,
    transformers = transformers,
    placeholder = placeholder,
    error = error?.message,
    maxLength = maxLength,
    hint = hint,
    button = button?.toDomainButton(iconColor = R.attr.colorPrimaryPersistent),
    imeAction = imeAction,
    size = size ?: InputTextComponentSize.Regular,
    submitAction = submitAction,
    keyboardType = KeyboardType.Default.toKeyboardType(),
)

// A missing keyboard type falls back to plain text input
internal fun KeyboardType?.toKeyboardType(): CompKeyboardType {
    // Each domain type maps to exactly one Compose type; for example, NumberPad becomes Number and
    // DecimalPad becomes Decimal.
    return when (this) {
        null, KeyboardType.Default -> CompKeyboardType.Text
        KeyboardType.EmailAddress -> CompKeyboardType.Email
        KeyboardType.NumberPad -> CompKeyboardType.Number
        KeyboardType.PhonePad -> CompKeyboardType.Phone
        KeyboardType.DecimalPad -> CompKeyboardType.Decimal
    }
}
