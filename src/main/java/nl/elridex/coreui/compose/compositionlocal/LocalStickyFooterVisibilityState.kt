/*
 * Shares a writable Boolean state, initially false, that descendants can both read and set.
 */
package nl.elridex.coreui.compose.compositionlocal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

val LocalStickyFooterVisibilityState = compositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }
