/*
 * Wraps an open-close card's front image as a composable function object that draws CardSide at
 * the stored aspect ratio.
 */
package nl.elridex.coreui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size

import nl.elridex.coreui.model.viewstate.DomainPresentPreviewContent

internal class ComponentPreviewOpenCloseCardPreviewClosure2x1x1(
    private val content: DomainPresentPreviewContent.DomainOpenCloseCardContent,
    private val aspectRatio: Float,
    private val setAspectRatio: (Size) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each Size that CardSide reports goes to setAspectRatio; the inside-image closure passes
        // no callback.
        CardSide(
            aspectRatio = aspectRatio,
            content.frontImage,
            onSizeChanged = setAspectRatio,
        )
    }
}
