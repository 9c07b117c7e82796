/*
 * Holds one composable lambda that shows LoaderScreen, so it can be reused.
 */
package nl.elridex.dynamicui.screen

import androidx.compose.runtime.Composable

object `ComposableSingletons$FullScreenLoaderKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        LoaderScreen()
    }
}
