/*
 * Holds a stored composable lambda that only shows an undetermined circular progress indicator.
 */
package nl.elridex.coreui.compose.components.loader

import androidx.compose.runtime.Composable

object ComposableSingletons {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        CircularProgressIndicatorUndetermined()
    }
}
