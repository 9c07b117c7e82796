/*
 * Models the two kinds of loader background layer: a scrolling set of drawables with alpha, tint
 * and speed settings, or any composable.
 */
package nl.elridex.coreui.components.customviews.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LoaderBackgroundLayer {

    /**
     * Only drawables is required; other fields default to a scene length of 1000 and a speed of 0
     * dp.
     */
    data class ScrollingImageLayerLoader(
        val alpha: Float = 1f,
        val contiguous: Boolean = false,
        val drawables: List<Int>,
        val hasAlphaAnimation: Boolean = false,
        val tint: LoaderTintColor = LoaderTintColor.Transparent,
        val nightTint: LoaderNightTintColor = LoaderNightTintColor.Transparent,
        val randomness: List<Int> = emptyList(),
        val sceneLength: Int = 1000,
        val speed: Dp = 0.dp,
    ) : LoaderBackgroundLayer()

    data class ComponentLayerLoader(
        val component: @Composable () -> Unit,
    ) : LoaderBackgroundLayer()
}
