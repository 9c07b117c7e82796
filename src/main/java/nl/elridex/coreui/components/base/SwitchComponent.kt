/*
 * Wraps the Material 3 switch so every switch in the app gets the same checked and unchecked
 * colours from the theme.
 */
package nl.elridex.coreui.components.base

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.theme.m3.colors

/**
 * Switch composable coloured from the theme; the colours not given are the library's.
 */
@Composable
fun SwitchComponent(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
) {
    // MaterialTheme.colors here is the app's extension, imported from its m3 theme package. If
    // onCheckedChange is left null, the switch only shows its state and the user cannot toggle it.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colors.iconOnBrand,
            checkedTrackColor = MaterialTheme.colors.iconSelected,
            checkedBorderColor = MaterialTheme.colors.iconSelected,
            uncheckedThumbColor = MaterialTheme.colors.borderStrong,
            uncheckedTrackColor = MaterialTheme.colors.backgroundDefault,
            uncheckedBorderColor = MaterialTheme.colors.borderStrong,
        ),
    )
}
