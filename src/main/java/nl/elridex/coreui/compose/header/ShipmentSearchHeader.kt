/*
 * Renders a shipment search header: a top bar above a card holding a heading, a barcode field, a
 * postal code field beside a country selector, and a submit button. Every input and button reports
 * to the caller through actionHandler as AnyAction values. Keyboard focus is driven by one piece
 * of remembered state that holds the input id of the field that should be focused. Each field's
 * focus events and IME actions write that state, and LaunchedEffect blocks turn changes of it into
 * focus requests.
 */
package nl.elridex.coreui.compose.header

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputSelectComponent
import nl.elridex.coreui.components.base.InputTextComponent
import nl.elridex.coreui.compose.components.StyledButton
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.coreui.model.viewstate.header.BarHeaderViewState
import nl.elridex.coreui.model.viewstate.header.ShipmentSearchHeaderViewState
import nl.elridex.domain.model.AnyAction

@Composable
fun ShipmentSearchHeader(
    viewState: ShipmentSearchHeaderViewState,
    onNavigationIconClick: ((View) -> Unit)?,
    actionHandler: (AnyAction) -> Unit,
) {
    // Input id of the field that should currently hold focus
    val focusState = remember {
        // Starts on the barcode id, so the postal code effect does not fire on first composition.
        mutableStateOf(viewState.barcodeInput.inputId)
    }
    // Both requesters are remembered so the same instances stay attached to their fields'
    // modifiers across recompositions.
    val barcodeFocusRequester = remember { FocusRequester() }
    val postalCodeFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, so it runs once when the header enters composition and puts the cursor in the
    // barcode field.
    LaunchedEffect(Unit) {
        barcodeFocusRequester.requestFocus()
    }
    // Re-runs each time the state value changes, so the postal code field is only focused when the
    // state newly becomes its id. Writing the id it already holds starts nothing.
    LaunchedEffect(focusState.value) {
        if (focusState.value == viewState.postalCodeInput.inputId) {
            postalCodeFocusRequester.requestFocus()
        }
    }
    Surface(
        color = MaterialTheme.colors.backgroundBrand,
        elevation = AppBarDefaults.TopAppBarElevation,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Elevation is zero because the surrounding Surface already carries the top app bar
            // elevation.
            BarHeader(
                viewState = BarHeaderViewState(
                    title = viewState.title,
                    navigationIcon = viewState.navigationIcon,
                    rightButtons = viewState.rightButtons
                ),
                onNavigationIconClick = onNavigationIconClick,
                actionHandler = actionHandler,
                elevation = 0.dp,
            )
            // Modifier order matters: the first two paddings inset the rounded surface-coloured
            // card from the screen edges, and the last padding insets the content inside the card.
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.screen_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.screen_padding))
                    .background(MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium)
                    .padding(dimensionResource(id = R.dimen.screen_padding)),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = viewState.heading,
                    style = MaterialTheme.typography.h2
                )
                // Arguments are positional: view state, action handler, IME callback, modifier.
                // The IME callback is remembered per postal code id and sets the state to that id.
                // This moves focus from the barcode field to the postal code field when the
                // keyboard action is pressed.
                ShipmentListInputTextComponent(
                    viewState.barcodeInput,
                    actionHandler,
                    remember(viewState.postalCodeInput.inputId) {
                        {
                            focusState.value = viewState.postalCodeInput.inputId
                        }
                    },
                    Modifier
                        .focusRequester(barcodeFocusRequester)
                        .onFocusEvent { fs ->
                            if (fs.isFocused) {
                                // Keeps the state in line with the user's own focus changes, so a
                                // later IME action on the barcode field is a real change and
                                // re-runs the effect.
                                focusState.value = viewState.barcodeInput.inputId
                            }
                        }
                )
                Row(
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.default_gutter)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights split the row 0.8 to 0.2. The postal code field takes four fifths of
                    // the width, less the gutter padding at its end.
                    Box(
                        modifier = Modifier
                            .weight(0.8F)
                            .padding(end = dimensionResource(id = R.dimen.default_gutter)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        ShipmentListInputTextComponent(
                            viewState.postalCodeInput,
                            actionHandler,
                            {
                                // Moves the state off the postal code id, so a later change back
                                // to that id re-runs the effect. It does not request or clear
                                // focus itself.
                                focusState.value = ""
                            },
                            Modifier
                                .focusRequester(postalCodeFocusRequester)
                                .onFocusEvent { fs->
                                    if (fs.isFocused) {
                                        focusState.value = viewState.postalCodeInput.inputId
                                    }
                            }
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(0.2F),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        InputSelectComponent(
                            actionHandler,
                            viewState.countryInput
                        )
                    }
                }
                // The button sends the submit button's own action and reads no field values here.
                StyledButton(
                    style = viewState.submitButton.style,
                    title = viewState.submitButton.title,
                    onClick = { actionHandler(viewState.submitButton.action) },
                )
            }
        }
    }
}

/**
 * Wraps InputTextComponent with no padding. Value changes are turned into InputChangeAction values
 * tagged with the field's input id.
 */
@Composable
private fun ShipmentListInputTextComponent(
    state: InputTextComponentViewState,
    onAction: (AnyAction) -> Unit,
    onImeAction: (ImeAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    InputTextComponent(
        PaddingValues(),
        modifier = modifier,
        viewState = state,
        onValueChange = remember(state.inputId, state.submitAction) {
            { newValue ->
                onAction(
                    LocalAction.InputChangeAction(
                        inputId = state.inputId,
                        newValue = newValue,
                        autoSubmit = state.submitAction?.let { LocalAction.InputChangeAutoSubmit(it) }
                    )
                )
            }
        },
        onImeAction = onImeAction,
        onClick = remember(state.button) {
            { state.button?.let { onAction(it.action) } }
        },
    )
}
