/*
 * Turns a PresentPreview action into a PreviewComponentViewState by mapping its content variant
 * field by field into the serializable view-state types, converting images, icons and buttons
 * along the way.
 */
package nl.elridex.coreui.model.viewstate

import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.IconButton
import nl.elridex.domain.model.PresentPreviewContent

/**
 * Keeps the content description as is; only the icon is converted.
 */
private fun IconButton.toDomainIconButton(): DomainIconButton = DomainIconButton(
    icon = icon.toDomainIcon(),
    contentDescription = contentDescription,
)

/**
 * Only the open/close card and flip card variants map; any other variant returns null, so the view
 * state cannot tell it apart from an action without content.
 */
private fun PresentPreviewContent.toDomainPresentPreviewContent(): DomainPresentPreviewContent? = when (this) {
    is PresentPreviewContent.OpenCloseCardContent -> DomainPresentPreviewContent.DomainOpenCloseCardContent(
        frontImage = frontImage.toDomainImage(),
        insideImage = insideImage.toDomainImage(),
        openButton = openButton.toDomainIconButton(),
        closeButton = closeButton.toDomainIconButton(),
    )

    is PresentPreviewContent.FlipCardContent -> DomainPresentPreviewContent.DomainFlipCardContent(
        frontImage = frontImage.toDomainImage(),
        backImage = backImage.toDomainImage(),
        flipToFrontButton = flipToFrontButton.toDomainIconButton(),
        flipToBackButton = flipToBackButton.toDomainIconButton(),
    )

    else -> null
}

fun Action.PresentPreview.toPreviewComponentViewState(): PreviewComponentViewState = PreviewComponentViewState(
    content = content?.toDomainPresentPreviewContent(),
)
