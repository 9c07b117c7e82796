/*
 * Offsets content by the status bar height: it reads the status bar insets and turns them into
 * top-only padding on the modifier it receives.
 */
package nl.elridex.scanner.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads the modified content below the status bar.
object ScannerClosure : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered, so recomposition reuses the padding values while the insets are unchanged.
        val systemTopPaddingValue =
            rememberInsetsPaddingValues(insets = LocalWindowInsets.current.statusBars, applyTop = true)
        return modifier.padding(systemTopPaddingValue)
    }
}
