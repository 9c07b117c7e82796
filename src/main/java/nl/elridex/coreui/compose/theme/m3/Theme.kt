/*
 * Picks the light or dark palette from the enclosing Material 2 theme's isLight flag, maps five
 * tokens onto a Material 3 colour scheme, and provides both, so M3 components and the colors
 * extension agree.
 */
package nl.elridex.coreui.compose.theme.m3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.elridex.coreui.compose.theme.defaultFontFamily
import androidx.compose.material.MaterialTheme as Material2Theme

/**
 * The Material 3 theme inside ElriDexTheme: it follows the light or dark choice of the enclosing
 * Material 2 theme and provides the matching colour scheme.
 */
@Composable
fun ElriDexM3Theme(content: @Composable () -> Unit) {
    // The choice follows the Material 2 colours, not the system setting; with no Material 2 theme
    // above, its default colours are light, so the light palette is used.
    val scheme = if (Material2Theme.colors.isLight) CustomLightColors.INSTANCE else CustomDarkColors.INSTANCE
    val colors = ElriDexColors(scheme)
    // Only primary, background, surface, onSurface and error are set; every other role keeps the
    // library's light or dark default.
    val colorScheme = if (Material2Theme.colors.isLight) {
        lightColorScheme(primary = colors.iconBrand, background = colors.backgroundSurface, surface = colors.backgroundSurface, onSurface = colors.textDefault, error = colors.negative)
    } else {
        darkColorScheme(primary = colors.iconBrand, background = colors.backgroundSurface, surface = colors.backgroundSurface, onSurface = colors.textDefault, error = colors.negative)
    }
    CompositionLocalProvider(LocalElriDexColorScheme provides scheme) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

/**
 * The button text style of the Material 2 typography.
 */
val Typography.button: TextStyle
    get() = TextStyle(fontFamily = defaultFontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)
