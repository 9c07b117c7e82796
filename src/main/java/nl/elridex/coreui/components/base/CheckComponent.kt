/*
 * Wraps the Material 3 Checkbox in colours from the project's m3 theme; the caller owns the
 * checked state and must pass the new value back for the box to change.
 */
package nl.elridex.coreui.components.base

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.theme.m3.colors

/**
 * Checkbox composable whose box and border colours are all the theme's transparent colour, so only
 * the check mark shows: selected when enabled, disabled otherwise.
 */
@Composable
fun CheckComponent(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
) {
    // Read once so all the transparent colour slots share one theme value.
    val transparent = MaterialTheme.colors.transparent
    // An unchecked box draws nothing visible, since box and border are transparent and the mark
    // shows only when checked; with onCheckedChange null it takes no clicks, so a parent can
    // handle the toggle.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = transparent,
            uncheckedColor = transparent,
            checkmarkColor = if (enabled) MaterialTheme.colors.iconSelected else MaterialTheme.colors.iconDisabled,
            disabledCheckedColor = transparent,
            disabledUncheckedColor = transparent,
            disabledIndeterminateColor = transparent,
        ),
    )
}
