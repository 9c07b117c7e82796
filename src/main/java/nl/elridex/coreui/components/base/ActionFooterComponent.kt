/*
 * Renders DomainButton entries as a vertical StyledButton column, reporting taps by list position
 * rather than by the button object.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.components.StyledButton
import nl.elridex.coreui.model.DomainButton

@Composable
fun ActionFooterComponent(
    paddingValues: PaddingValues,
    buttons: List<DomainButton>,
    onClick: (Int) -> Unit,
) {
    // Padding wraps the whole column, so buttons stack top- and start-aligned inside it.
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the second button calls onClick(1); an empty list draws nothing.
        buttons.forEachIndexed { index, button ->
            StyledButton(
                style = button.style,
                title = button.title,
                icon = button.icon,
                onClick = { onClick(index) },
            )
        }
    }
}
