/*
 * Draws a product row with a stepper for its amount; the amount comes only from viewState.value,
 * and taps leave as StepperAction values for the caller to apply and feed back.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.components.StepperAction
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.headingDefault
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.viewstate.component.list.InputProductComponentViewState
import nl.elridex.domain.model.ContentDescription

/**
 * A product with an amount: its image, title and body (a tap on them runs [onBodyClicked]) and a
 * stepper. At one the decrease button becomes delete when there is a delete button; at the
 * maximum the increase button is gone.
 */
@Composable
fun InputProductComponent(
    onBodyClicked: () -> Unit,
    onStepperAction: (StepperAction) -> Unit,
    viewState: InputProductComponentViewState,
    contentPadding: PaddingValues,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .contentDescription(viewState.contentDescription),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is fixed at 48 dp; without one, the texts start at the row's edge.
        viewState.image?.let { Image(modifier = Modifier.size(48.dp), image = it) }
        // Only this column runs onBodyClicked, so taps on the stepper buttons never trigger it.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onBodyClicked)
                .padding(horizontal = 8.dp),
        ) {
            Text(text = viewState.title, style = MaterialTheme.typography.h6, color = MaterialTheme.colors.headingDefault)
            Text(text = viewState.body, style = MaterialTheme.typography.body1, color = MaterialTheme.colors.textDefault)
            // An optional third line in caption style; null hides it.
            viewState.label?.let { Text(text = it, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.textDefault) }
        }
        // A local copy, so the null check below smart-casts.
        val deleteButton = viewState.deleteButton
        // Example: value 1 with a delete button shows delete instead of decrease; value 1 without
        // one keeps decrease, and a value of 0 or below is treated like 1.
        if (viewState.value <= 1 && deleteButton != null) {
            // With no icon on the delete button, the slot stays empty.
            deleteButton.icon?.let { icon ->
                IconButton(icon = icon, contentDescription = ContentDescription(deleteButton.title)) {
                    onStepperAction(StepperAction.Delete)
                }
            }
        } else {
            IconButton(
                icon = viewState.decreaseButton.icon,
                contentDescription = ContentDescription(viewState.decreaseButton.title),
            ) { onStepperAction(StepperAction.Decrease) }
        }
        // The amount is shown as plain digits between the two buttons.
        Text(text = viewState.value.toString(), style = MaterialTheme.typography.h6, color = MaterialTheme.colors.headingDefault)
        // Example: maxValue 5 with value 5 hides increase, value 4 shows it, and a null maxValue
        // never hides it.
        if (viewState.maxValue == null || viewState.value < viewState.maxValue) {
            // Increase only emits StepperAction.Increase; no new value is computed here.
            IconButton(
                icon = viewState.increaseButton.icon,
                contentDescription = ContentDescription(viewState.increaseButton.title),
            ) { onStepperAction(StepperAction.Increase) }
        }
    }
}
