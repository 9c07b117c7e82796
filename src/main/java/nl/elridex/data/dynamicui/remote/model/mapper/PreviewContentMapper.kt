/*
 * Converts API preview content for flip and open-close cards into domain content;
 * toPresentPreviewContent dispatches on the subtype to one converter per card kind, each of which
 * also maps its type tag, both images and two icon buttons. Unknown API content becomes the
 * unknown domain object.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.model.ApiPresentPreviewContent
import nl.elridex.domain.model.PresentPreviewContent
import nl.elridex.domain.model.PresentPreviewContentType

/**
 * The three type constants map one to one; the type tag is converted apart from the card subclass,
 * so the two are not checked against each other.
 */
public fun ApiAction.ApiPresentPreviewContentType.toPresentPreviewContentType(): PresentPreviewContentType = when (this) {
    ApiAction.ApiPresentPreviewContentType.Unknown -> PresentPreviewContentType.Unknown
    ApiAction.ApiPresentPreviewContentType.OpenCloseCard -> PresentPreviewContentType.OpenCloseCard
    ApiAction.ApiPresentPreviewContentType.FlipCard -> PresentPreviewContentType.FlipCard
}

public fun ApiPresentPreviewContent.ApiFlipCardContent.toFlipCardContent(): PresentPreviewContent.FlipCardContent =
    PresentPreviewContent.FlipCardContent(
        type = type.toPresentPreviewContentType(),
        frontImage = frontImage.toImage(),
        backImage = backImage.toImage(),
        flipToBackButton = flipToBackButton.toIconButton(),
        flipToFrontButton = flipToFrontButton.toIconButton(),
    )

public fun ApiPresentPreviewContent.ApiOpenCloseCardContent.toOpenCloseCardContent(): PresentPreviewContent.OpenCloseCardContent =
    PresentPreviewContent.OpenCloseCardContent(
        type = type.toPresentPreviewContentType(),
        frontImage = frontImage.toImage(),
        insideImage = insideImage.toImage(),
        openButton = openButton.toIconButton(),
        closeButton = closeButton.toIconButton(),
    )

/**
 * Ignores the receiver and returns the shared unknown object.
 */
public fun ApiPresentPreviewContent.ApiUnknownPreviewContentApi.toUnknownPreviewContent(): PresentPreviewContent.UnknownPreviewContentApi =
    PresentPreviewContent.UnknownPreviewContentApi

/**
 * No else branch, so a new ApiPresentPreviewContent subtype must get a converter and a branch here
 * before this compiles.
 */
public fun ApiPresentPreviewContent.toPresentPreviewContent(): PresentPreviewContent = when (this) {
    is ApiPresentPreviewContent.ApiUnknownPreviewContentApi -> this.toUnknownPreviewContent()
    is ApiPresentPreviewContent.ApiFlipCardContent -> this.toFlipCardContent()
    is ApiPresentPreviewContent.ApiOpenCloseCardContent -> this.toOpenCloseCardContent()
}
