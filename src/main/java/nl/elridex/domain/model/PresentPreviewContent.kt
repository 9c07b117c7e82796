/*
 * Sealed, serializable model of a present's preview, where the card variants pair a type tag with
 * two images and two toggle buttons.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class PresentPreviewContent : Serializable {
    /**
     * The card subtypes default this to their own tag but accept an override.
     */
    abstract val type: PresentPreviewContentType

    data class FlipCardContent(
        override val type: PresentPreviewContentType = PresentPreviewContentType.FlipCard,
        val frontImage: Image,
        val backImage: Image,
        val flipToFrontButton: IconButton,
        val flipToBackButton: IconButton,
    ) : PresentPreviewContent()

    data class OpenCloseCardContent(
        override val type: PresentPreviewContentType = PresentPreviewContentType.OpenCloseCard,
        val frontImage: Image,
        val insideImage: Image,
        val openButton: IconButton,
        val closeButton: IconButton,
    ) : PresentPreviewContent()

    /**
     * Fallback singleton without images or buttons; its type is fixed to Unknown.
     */
    object UnknownPreviewContentApi : PresentPreviewContent() {
        override val type: PresentPreviewContentType = PresentPreviewContentType.Unknown
    }
}
