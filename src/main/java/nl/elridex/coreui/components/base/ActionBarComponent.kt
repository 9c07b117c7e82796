/*
 * Lays out an action bar as a padded, full-width column holding a wrapping row of text buttons,
 * one per entry in viewState.buttons. A click on a button hands that button's action to
 * actionHandler, so the caller decides what every button does.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.model.viewstate.component.list.ActionBarComponentViewState
import nl.elridex.domain.model.AnyAction

@Composable
fun ActionBarComponent(
    viewState: ActionBarComponentViewState,
    actionHandler: (AnyAction) -> Unit,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At most three buttons share a row, and SpaceBetween pushes the outer ones to the edges,
        // so five buttons give rows of three and two.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            maxItemsInEachRow = 3,
        ) {
            viewState.buttons.forEach { buttonViewState ->
                BasicTextButton(
                    title = buttonViewState.title,
                    icon = buttonViewState.icon,
                    onClick = {
                        actionHandler(buttonViewState.action)
                    }
                )
            }
        }
    }
}
