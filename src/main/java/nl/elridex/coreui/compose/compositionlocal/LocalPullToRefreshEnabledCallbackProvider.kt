/*
 * Shares a Boolean callback through composition; the default ignores every call.
 */
package nl.elridex.coreui.compose.compositionlocal

import androidx.compose.runtime.compositionLocalOf

val LocalPullToRefreshEnabledCallbackProvider = compositionLocalOf<(Boolean) -> Unit> { { _ -> } }
