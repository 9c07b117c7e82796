/*
 * Closed set of preview content variants, each holding two images and the two buttons that switch
 * between them; all variants are Serializable.
 */
package nl.elridex.coreui.model.viewstate

import java.io.Serializable
import nl.elridex.coreui.model.DomainImage

sealed class DomainPresentPreviewContent : Serializable {
    /**
     * Front and inside faces, switched by the open and close buttons.
     */
    data class DomainOpenCloseCardContent(
        val frontImage: DomainImage,
        val insideImage: DomainImage,
        val openButton: DomainIconButton,
        val closeButton: DomainIconButton,
    ) : DomainPresentPreviewContent()

    data class DomainFlipCardContent(
        val frontImage: DomainImage,
        val backImage: DomainImage,
        val flipToFrontButton: DomainIconButton,
        val flipToBackButton: DomainIconButton,
    ) : DomainPresentPreviewContent()
}
