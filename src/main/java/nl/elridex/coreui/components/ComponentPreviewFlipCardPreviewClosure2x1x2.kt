/*
 * Wraps a flip card's front image as a composable function object that draws CardSide at the
 * stored aspect ratio.
 */
package nl.elridex.coreui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size

import nl.elridex.coreui.model.viewstate.DomainPresentPreviewContent

internal class ComponentPreviewFlipCardPreviewClosure2x1x2(
    private val content: DomainPresentPreviewContent.DomainFlipCardContent,
    private val aspectRatio: Float,
    private val setAspectRatio: (Size) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each Size that CardSide reports is passed to setAspectRatio; the back-image closure
        // passes no such callback.
        CardSide(
            aspectRatio = aspectRatio,
            content.frontImage,
            onSizeChanged = setAspectRatio,
        )
    }
}
