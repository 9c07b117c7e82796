/*
 * Draws one styled button inside a full-width row, placing it according to the view state's
 * alignment. Fill stretches the button across the row, while Left and Right keep its natural width
 * and push it to the row's start or end. The caller's padding is applied to the row, and the click
 * callback is passed straight to StyledButton.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.StyledButton
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.viewstate.component.list.ButtonComponentViewState
import nl.elridex.domain.model.ButtonAlignment

@Composable
fun ButtonComponent(
    paddingValues: PaddingValues,
    viewState: ButtonComponentViewState,
    onClick: () -> Unit = {},
) {
    // Left-aligned text buttons are shifted 8dp towards the start
    val startOffset = remember(viewState) {
        // Recomputed only when viewState changes; for example, Text with Left gives 8, so the
        // button is offset by -8dp, while Text with Right gives 0.
        if (viewState.style == DomainButtonStyle.Text && viewState.alignment == ButtonAlignment.Left) 8 else 0
    }

    val modifier =
        Modifier
            .padding(paddingValues)
            .fillMaxWidth()

    // This when has no else branch, so every ButtonAlignment value must be handled here and again
    // in the button modifier below.
    val horizontalArrangement = when (viewState.alignment) {
        // With Fill the button already spans the row, so the arrangement only matters when the
        // child is narrower than the row.
        ButtonAlignment.Fill -> Arrangement.Center
        ButtonAlignment.Left -> Arrangement.Start
        ButtonAlignment.Right -> Arrangement.End
    }

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        val buttonModifier =
            when (viewState.alignment) {
                ButtonAlignment.Fill -> Modifier.fillMaxWidth()
                ButtonAlignment.Left,
                ButtonAlignment.Right,
                -> Modifier.wrapContentWidth()
            }
        // Offset moves where the button is drawn without changing its measured size, so the row's
        // layout and padding stay as they were.
        StyledButton(
            style = viewState.style,
            title = viewState.title,
            modifier =
                buttonModifier
                    .offset(x = -startOffset.dp),
            icon = viewState.icon,
            onClick = onClick,
        )
    }
}
