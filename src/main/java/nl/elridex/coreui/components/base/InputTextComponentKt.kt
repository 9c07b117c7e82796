/*
 * Renders a text input from an InputTextComponentViewState. It keeps a local buffer that shows
 * typed text at once and takes the view state's value back after a pause. Typed text goes through
 * toInputTypeValue before it is stored and reported through onValueChange, while applyTransformers
 * changes only what is displayed. Below the field it shows an error, a hint or a character
 * counter, checked in that order. Focus can be pushed in from the view state, and the IME Done and
 * Go actions hide the keyboard and clear focus before calling onImeAction.
 */
@file:JvmName("InputTextComponentKt")

package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.BasicInputText
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.theme.basicTextFieldColors
import nl.elridex.coreui.compose.theme.headingBrand
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.TintColor
import nl.elridex.coreui.model.mappers.toKeyboardType
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.InputTransform
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.model.KeyboardType as DomainKeyboardType

/**
 * Sample state covering an uppercase transform, a 10-character limit, a hint, an icon button, a
 * Next IME action and a number keyboard.
 */
private val previewViewState = InputTextComponentViewState(
    "inputId",
    "",
    listOf(InputTransform.Uppercased),
    "placeholder",
    null,
    maxLength = 10,
    hint = "hint",
    button = DomainButton(
        "button",
        Action.UnknownAction,
        DomainIcon(null, false, drawableResource = R.drawable.ic_plus),
        DomainButtonStyle.Primary
    ),
    imeAction = ImeAction.Next,
    size = InputTextComponentSize.Regular,
    submitAction = Action.Submit(listOf(SideEffect.UnknownSideEffect)),
    keyboardType = DomainKeyboardType.NumberPad.toKeyboardType()
)

@Composable
fun InputTextComponent(
    paddingValues: PaddingValues,
    viewState: InputTextComponentViewState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    hidePopulatedPlaceholder: Boolean = false,
    onImeAction: (ImeAction) -> Unit = {},
    onClick: () -> Unit = {},
    onFocusCompleted: () -> Unit = {},
    onErrorCleared: () -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false
) {
    // Remembered without a key, so viewState.value is read only on first composition, and later
    // changes reach the buffer only through the effect below.
    var buffer by remember { mutableStateOf(viewState.value ?: "") }

    // After a short pause, take over the value from the view state when it differs from the local buffer
    LaunchedEffect(viewState.value, buffer) {
        // The effect restarts whenever the buffer or the view state value changes, so each
        // keystroke cancels the pending wait. For example, if the user types "ab" while the view
        // state still holds "a", the buffer goes back to "a" after 500 ms of no changes, unless
        // the parent has caught up by then.
        delay(500L)
        // A null view state value never equals the String buffer, so it resets the buffer to "".
        // If the buffer is already empty, this assigns the same value and does not start another
        // run.
        if (viewState.value != buffer) {
            buffer = viewState.value ?: ""
        }
    }

    // Keyed on isError, so a new error flag from the parent resets showError. Clearing it locally
    // while typing lasts until the parent changes the flag.
    var showError by remember(viewState.isError) { mutableStateOf(viewState.isError) }
    // Starts from the view state, then follows the field's real focus through onFocusEvent.
    var isLocalFocused by remember { mutableStateOf(viewState.isFocused) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    Column(modifier = modifier.fillMaxWidth().padding(paddingValues)) {
        // The field edits the transformed text, so the stored value keeps earlier characters in
        // transformed form. For example, with Uppercased showing "AB", typing "c" stores "ABc" and
        // displays "ABC". Compact size limits the field to 70% of the width.
        BasicInputText(
            value = applyTransformers(buffer, viewState.transformers),
            onValueChange = { newValue ->
                val value = toInputTypeValue(newValue, viewState.keyboardType)
                buffer = value
                onValueChange(value)
                if (showError) {
                    // Only the first edit after an error hides it and calls onErrorCleared,
                    // because later edits see showError as false.
                    showError = false
                    onErrorCleared()
                }
            },
            modifier = textFieldModifier
                .fillMaxWidth(if (viewState.size == InputTextComponentSize.Compact) 0.7f else 1.0f)
                .focusRequester(focusRequester)
                .onFocusEvent { isLocalFocused = it.isFocused },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.body1.copy(fontSize = 16.sp),
            label = {
                if (showError && (buffer.isNotEmpty() || isLocalFocused)) {
                    // While in error, the placeholder is drawn in the error colour only when the
                    // field has text or focus. An empty, unfocused field in error falls through to
                    // the normal placeholder branch.
                    Text(
                        text = viewState.placeholder ?: "",
                        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error)
                    )
                } else if (viewState.placeholder != null) {
                    // With hidePopulatedPlaceholder set, the label is blanked whenever the field
                    // is focused, whether or not it has text.
                    Text(
                        text = if (isLocalFocused && hidePopulatedPlaceholder) "" else viewState.placeholder,
                        style = if (isLocalFocused) {
                            MaterialTheme.typography.caption
                        } else if (!viewState.value.isNullOrEmpty()) {
                            MaterialTheme.typography.caption.copy(
                                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                            )
                        } else {
                            // An empty, unfocused field shows the placeholder at body size, like
                            // hint text inside the field.
                            MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                            )
                        }
                    )
                }
            },
            trailingIcon = if (viewState.button != null || showError) {
                {
                    // The icon button appears only when the button has an icon, and the error icon
                    // is placed after it.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        viewState.button?.let { button ->
                            button.icon?.let { icon ->
                                IconButton(
                                    icon,
                                    button.contentDescription ?: ContentDescription(""),
                                    onClick = onClick
                                )
                            }
                        }
                        if (showError) {
                            Icon(R.drawable.ic_error, TintColor.AttrResource(R.attr.colorNegative))
                        }
                    }
                }
            } else {
                null
            },
            isError = showError,
            keyboardOptions = KeyboardOptions(
                capitalization = if (viewState.keyboardType == KeyboardType.Email) {
                    KeyboardCapitalization.None
                } else {
                    KeyboardCapitalization.Sentences
                },
                keyboardType = viewState.keyboardType,
                imeAction = viewState.imeAction ?: ImeAction.Default
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onImeAction(ImeAction.Done)
                },
                onGo = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onImeAction(ImeAction.Go)
                },
                onNext = {
                    onImeAction(ImeAction.Next)
                }
            ),
            colors = basicTextFieldColors()
        )

        // The error wins over the hint, and the hint wins over the counter, so the counter appears
        // only with no error and no hint while the field is focused.
        if (showError) {
            Text(
                text = viewState.error ?: "",
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        } else if (viewState.hint != null) {
            Text(
                text = viewState.hint,
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.textDefault,
                    fontSize = 14.sp
                )
            )
        } else if (isLocalFocused && viewState.maxLength != null) {
            // Counts the untransformed buffer. For example, 12 characters with a limit of 10 shows
            // "12/10" in the error colour, and input longer than the limit is not cut here.
            val isOverLimit = buffer.length > viewState.maxLength
            Text(
                text = "${buffer.length}/${viewState.maxLength}",
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption.copy(
                    color = if (isOverLimit) MaterialTheme.colors.error else MaterialTheme.colors.headingBrand,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }

    // Runs when isFocused changes, and requests focus only when it is true. onFocusCompleted lets
    // the parent reset the flag, since a flag left true will not request focus again.
    LaunchedEffect(viewState.isFocused) {
        if (viewState.isFocused) {
            focusRequester.requestFocus()
            onFocusCompleted()
        }
    }
}

/**
 * Applies the transforms in list order, returns the value unchanged for a null list, and passes
 * Unknown through as it is.
 */
private fun applyTransformers(value: String, transformers: List<InputTransform>?): String =
    transformers?.fold(value) { current, transform ->
        when (transform) {
            InputTransform.Uppercased -> current.uppercase()
            InputTransform.Unknown -> current
        }
    } ?: value

private fun toInputTypeValue(value: String, keyboardType: KeyboardType): String = when (keyboardType) {
    // Replaces every dot with a comma, so "3.5" becomes "3,5".
    KeyboardType.Decimal -> value.replace(".", ",")
    // Removes commas, dots, backslashes and hyphens, so "-1.234,5" becomes "12345".
    KeyboardType.Number -> Regex("[,.\\\\-]").replace(value, "")
    else -> value
}
