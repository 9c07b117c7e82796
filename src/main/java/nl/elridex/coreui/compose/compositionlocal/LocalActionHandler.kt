/*
 * Shares one action callback through composition; reading it without any provider throws
 * IllegalStateException.
 */
package nl.elridex.coreui.compose.compositionlocal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import nl.elridex.domain.model.AnyAction

val LocalActionHandler: ProvidableCompositionLocal<(AnyAction) -> Unit> =
    compositionLocalOf { error("No ActionHandler provided") }
