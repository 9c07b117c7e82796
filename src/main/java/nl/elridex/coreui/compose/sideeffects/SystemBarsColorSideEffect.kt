/*
 * Sets the status and navigation bar colours from the current MaterialTheme through the
 * Accompanist system UI controller. The colours and icon tint are worked out during composition,
 * then pushed to the window in a SideEffect.
 */
package nl.elridex.coreui.compose.sideeffects

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.compose.theme.transparent

@Composable
fun SystemBarsColorSideEffect(
    transparentStatusBar: Boolean = false,
) {
    val systemUiController = rememberSystemUiController()
    val colors = MaterialTheme.colors
    // Dark icons are used only in a light theme with the 80% surface status bar, so a transparent
    // status bar over the brand colour keeps light icons.
    val darkIcons = colors.isLight && !transparentStatusBar

    val statusBarColor = if (transparentStatusBar) colors.backgroundBrand else colors.surface.copy(alpha = 0.8f)
    val navigationBarColor = colors.transparent

    // This runs after every successful composition, so the bars follow theme or flag changes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = statusBarColor,
            darkIcons = darkIcons,
        )
        systemUiController.setNavigationBarColor(
            color = navigationBarColor,
            darkIcons = darkIcons,
        )
    }
}
