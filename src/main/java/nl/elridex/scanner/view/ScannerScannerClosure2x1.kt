/*
 * Shows the hint text from a ScannerViewState with fade animations, placed with the given bottom
 * padding. A keyed effect times each non-empty hint, hides it and then calls onHintConsumed.
 */
package nl.elridex.scanner.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

internal class ScannerScannerClosure2x1(
    private val viewState: ScannerViewState,
    private val onHintConsumed: () -> Unit,
) : @Composable (Dp) -> Unit {

    @Composable
    override fun invoke(paddingBottom: Dp) {
        // Starts true and is kept across recompositions; only the effect below changes it.
        val hintIsVisible = remember { mutableStateOf(true) }
        // Shows a non-empty hint for three seconds, then hides it and reports it as consumed.
        LaunchedEffect(viewState.hint) {
            // Keyed on the hint text, so a different hint cancels a pending delay and restarts the
            // timer. An empty hint leaves the flag unchanged.
            if (viewState.hint.isNotEmpty()) {
                // Reset because an earlier hint may have left it false.
                hintIsVisible.value = true
                delay(3_000)
                hintIsVisible.value = false
                // Not reached if a new hint cancels the effect during the delay.
                onHintConsumed()
            }
        }

        AnimatedVisibility(
            visible = hintIsVisible.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Hint(viewState.hint, paddingBottom)
        }
    }
}
