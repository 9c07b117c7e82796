/*
 * Picks a light or dark colour set, then nests content inside MaterialTheme, a text-selection
 * colour override and ElriDexM3Theme, in that order, so content sees all three.
 */
package nl.elridex.coreui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nl.elridex.coreui.compose.theme.m3.ElriDexM3Theme

@Composable
fun ElriDexTheme(mode: ThemeMode? = null, content: @Composable () -> Unit) {
    // A null mode (the default) or any other value follows the system dark setting; only Light and
    // Dark force a palette.
    val colors = when (mode) {
        ThemeMode.Light -> lightColors
        ThemeMode.Dark -> darkColors
        else -> if (isSystemInDarkTheme()) darkColors else lightColors
    }
    // Handles use the brand icon colour, and the selection highlight uses that colour at 40%
    // alpha.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = MaterialTheme.colors.iconBrand,
        backgroundColor = MaterialTheme.colors.iconBrand.copy(alpha = 0.4f),
    )
    MaterialTheme(colors = colors, typography = Typography(colors), shapes = shapes) {
        CompositionLocalProvider(
            LocalTextSelectionColors provides customTextSelectionColors,
        ) {
            ElriDexM3Theme {
                content()
            }
        }
    }
}
