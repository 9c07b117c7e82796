/*
 * Lays out a list heading as a row: a weighted text column on the start side and, only when the
 * view state has a button, a text button that reports taps through onButtonClick.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.components.BasicTextButton
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.extensions.headingSemantics
import nl.elridex.coreui.compose.theme.headingDefault
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.viewstate.component.list.HeadingComponentViewState

/**
 * A heading with an optional subtitle below it and an optional text button at its end.
 */
@Composable
fun HeadingComponent(
    viewState: HeadingComponentViewState,
    onButtonClick: () -> Unit,
    contentPadding: PaddingValues,
) {
    // Vertical centring keeps the button level with the texts whether or not the subtitle shows;
    // the content description covers the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .contentDescription(viewState.contentDescription),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the texts whatever width the button leaves, so a long title wraps instead
        // of pushing the button away.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Only the title gets heading semantics, so accessibility tools see it alone as the
            // heading.
            Text(
                text = viewState.title,
                modifier = Modifier.headingSemantics(),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.headingDefault,
            )
            // A null subtitle draws nothing, leaving the title alone.
            viewState.subtitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.textDefault,
                )
            }
        }
        // The view state supplies only the button's title and icon here; what the tap does is up
        // to the caller's onButtonClick.
        viewState.button?.let { button ->
            BasicTextButton(title = button.title, icon = button.icon, onClick = onButtonClick)
        }
    }
}
