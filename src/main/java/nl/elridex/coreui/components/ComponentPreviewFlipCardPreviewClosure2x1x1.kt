/*
 * Wraps a flip card's back image as a composable function object that draws one CardSide at the
 * stored aspect ratio, without any size callback.
 */
package nl.elridex.coreui.components

import androidx.compose.runtime.Composable

import nl.elridex.coreui.model.viewstate.DomainPresentPreviewContent

internal class ComponentPreviewFlipCardPreviewClosure2x1x1(
    private val content: DomainPresentPreviewContent.DomainFlipCardContent,
    private val aspectRatio: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CardSide(
            aspectRatio = aspectRatio,
            content.backImage,
        )
    }
}
