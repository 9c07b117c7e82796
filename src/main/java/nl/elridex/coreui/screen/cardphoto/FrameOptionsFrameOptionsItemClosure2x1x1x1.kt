/*
 * Gives a frame option its selection styling, choosing between a border and a shadow.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.foundation.border
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.theme.borderSelected

/**
 * When selected, the modifier gets a 1 dp border in the theme's borderSelected colour; otherwise
 * it gets a 1 dp shadow.
 */
internal class FrameOptionsFrameOptionsItemClosure2x1x1x1(
    private val isSelected: Boolean,
) : @Composable (Modifier) -> Modifier {
    /**
     * This must be invoked during composition because it reads MaterialTheme.colors.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return if (isSelected) {
            modifier.border(1.dp, MaterialTheme.colors.borderSelected)
        } else {
            modifier.shadow(1.dp)
        }
    }
}
