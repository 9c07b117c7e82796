/*
 * Shows a circular progress indicator inside a Box. Loader is the preset that fills all available
 * space on the theme's surface color and centers an indicator tinted with iconBrand.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import nl.elridex.coreui.compose.theme.iconBrand

@Composable
fun BasicLoader(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment,
    color: Color,
) {
    // The modifier goes to the Box, not the indicator, so size and background apply to the area
    // around the spinner.
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
    ) {
        CircularProgressIndicator(color = color)
    }
}

@Composable
fun Loader() {
    BasicLoader(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface),
        contentAlignment = Alignment.Center,
        color = MaterialTheme.colors.iconBrand,
    )
}
