/*
 * Adds the status bar's top inset as padding to a given modifier, for use as a composable function
 * object. The insets come from the accompanist LocalWindowInsets composition local.
 */
package nl.elridex.scanner.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads the close button below the status bar.
object ScannerCloseButtonInlinedStatusBarsPaddingClosure : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Only the top edge is enabled, so the start, end and bottom sides get zero padding.
        val systemTopPaddingValue =
            rememberInsetsPaddingValues(insets = LocalWindowInsets.current.statusBars, applyTop = true)
        // Padding is added to the caller's modifier chain and does not replace it.
        return modifier.padding(systemTopPaddingValue)
    }
}
