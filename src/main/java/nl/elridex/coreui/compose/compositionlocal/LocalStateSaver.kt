/*
 * Module-internal optional UiStateSaver; reads give null unless an ancestor provides one.
 */
package nl.elridex.coreui.compose.compositionlocal

import androidx.compose.runtime.compositionLocalOf
import nl.elridex.coreui.utils.statesaver.UiStateSaver

internal val LocalStateSaver = compositionLocalOf<UiStateSaver?> { null }
