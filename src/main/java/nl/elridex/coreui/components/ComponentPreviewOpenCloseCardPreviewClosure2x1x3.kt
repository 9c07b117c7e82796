/*
 * Wraps an open-close card's inside image as a composable function object that draws CardSide at
 * the stored aspect ratio, without any size callback.
 */
package nl.elridex.coreui.components

import androidx.compose.runtime.Composable

import nl.elridex.coreui.model.viewstate.DomainPresentPreviewContent

internal class ComponentPreviewOpenCloseCardPreviewClosure2x1x3(
    private val content: DomainPresentPreviewContent.DomainOpenCloseCardContent,
    private val aspectRatio: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CardSide(
            aspectRatio = aspectRatio,
            content.insideImage,
        )
    }
}
