package nl.elridex.dynamicui.viewmodel.card.delegates

import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutViewState
import nl.elridex.domain.model.CardPhotoRenderConfiguration
import nl.elridex.domain.repository.FileUploadType

/**
 * Maps the layout to a render config; only JPEG output is handled, with an empty file name and the
 * extension "jpg" matching the JPEG compression used when caching.
 */
internal fun LayoutViewState.toFrontRenderingConfig(
    printInfo: CardPhotoRenderConfiguration,
    fileUploadType: FileUploadType = FileUploadType.IMAGE_JPEG,
): CardFrontRenderingDelegate.Config =
    when (fileUploadType) {
        FileUploadType.IMAGE_JPEG ->
            CardFrontRenderingDelegate.Config(
                printInfo = printInfo,
                fileName = "",
                fileExtension = "jpg",
                fileUploadType = fileUploadType,
                photoSize = size,
                rectangles = items,
            )
    }
