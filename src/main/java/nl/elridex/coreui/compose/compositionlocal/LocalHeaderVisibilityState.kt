package nl.elridex.coreui.compose.compositionlocal

import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the visibility state of the header. Defaults to not visible.
 */
val LocalHeaderVisibilityState = compositionLocalOf<State<Boolean>> { mutableStateOf(false) }
