/*
 * Defines two stamp code sizes, each pairing a cell size with a theme text style.
 */
package nl.elridex.coreui.components.base

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import nl.elridex.coreui.compose.theme.stampCodeLarge
import nl.elridex.coreui.compose.theme.stampCodeSmall

/**
 * Stamp code sizes; cellSize is 40 for a full component and 24 for an extension.
 */
enum class StampCodeViewType(val cellSize: Int) {
    Component(40),
    ComponentExtension(24),
    ;

    /**
     * The getter is composable because it reads MaterialTheme, so it can only be read during
     * composition.
     */
    val typography: TextStyle
        @Composable
        get() = when (this) {
            Component -> MaterialTheme.typography.stampCodeLarge
            ComponentExtension -> MaterialTheme.typography.stampCodeSmall
        }
}
