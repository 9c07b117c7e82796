/*
 * Pushes isVisible into the shared sticky-footer state from the composition local after
 * toggleDelay milliseconds, repeating on each change, and forces that state back to false when
 * this composable leaves composition.
 */
package nl.elridex.coreui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.compositionlocal.LocalStickyFooterVisibilityState

@Composable
public fun StickyFooterVisibilityToggle(isVisible: Boolean, toggleDelay: Long = 10) {
    val state = LocalStickyFooterVisibilityState.current
    // Keyed on isVisible, so a new value cancels a pending delayed write before it lands and only
    // the latest value is written.
    LaunchedEffect(isVisible) {
        delay(toggleDelay)
        state.value = isVisible
    }

    LaunchedEffect(Unit) {
        ElriDexLogger.debug("StickyFooterVisibilityToggle") { "(${state.hashCode()}) Creating toggle and setting sticky footer visibility to $isVisible" }
    }

    DisposableEffect(Unit) {
        onDispose {
            ElriDexLogger.debug("StickyFooterVisibilityToggle") { "(${state.hashCode()}) Resetting sticky footer visibility to false" }
            state.value = false
        }
    }
}
