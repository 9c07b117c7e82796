/*
 * Renders a single-choice list from the view state, marking the option whose value equals
 * viewState.value and passing a tapped option's value to onValueChanged; the selection moves only
 * when the caller updates the view state.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.viewstate.component.list.InputRadioGroupComponentViewState

/**
 * One radio button per option; choosing one reports its value. The error, if any, shows below.
 */
@Composable
fun InputRadioGroupComponent(
    viewState: InputRadioGroupComponentViewState,
    onValueChanged: (String) -> Unit,
    contentPadding: PaddingValues,
) {
    // selectableGroup marks the column as one group of selectable items for accessibility.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .selectableGroup(),
    ) {
        // Options with equal values all show as selected together; a value that matches none
        // leaves every option unselected.
        viewState.radioButtons.forEach { radioButton ->
            val selected = radioButton.value == viewState.value
            // The whole row is the tap target, with the RadioButton role, so the label is tappable
            // too.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        role = Role.RadioButton,
                        onClick = { onValueChanged(radioButton.value) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null onClick leaves the button purely visual, so the row's selectable is the
                // single click target.
                RadioButton(selected = selected, onClick = null)
                Text(
                    text = radioButton.title,
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.textDefault,
                )
            }
        }
        viewState.error?.let {
            // Shown in the error colour below the last option; null hides it.
            Text(text = it, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.error)
        }
    }
}
