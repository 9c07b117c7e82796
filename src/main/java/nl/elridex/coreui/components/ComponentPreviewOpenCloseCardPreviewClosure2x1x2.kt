/*
 * Draws a blank open-close card side: CardSide gets a null image and only the stored aspect ratio.
 */
package nl.elridex.coreui.components

import androidx.compose.runtime.Composable

internal class ComponentPreviewOpenCloseCardPreviewClosure2x1x2(
    private val aspectRatio: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CardSide(
            aspectRatio = aspectRatio,
            null,
        )
    }
}
