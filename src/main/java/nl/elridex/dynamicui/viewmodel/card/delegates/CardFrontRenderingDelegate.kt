/*
 * Defines the contract for rendering a card front and builds its input from a layout view state.
 * An implementation keeps per-rectangle and overlay bitmaps in a memory cache and renders from a
 * Config. The extension function maps the view state's size and items, together with the print
 * settings, into that Config.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainLayoutOptionsItem
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutViewState
import nl.elridex.domain.model.CardPhotoRenderConfiguration
import nl.elridex.domain.repository.FileUploadType

interface CardFrontRenderingDelegate {
    fun clearRenderingDelegateState()

    fun addMemCacheRectangleItemBitmap(rectangleId: String, bitmap: Bitmap)

    fun addMemCacheOverlayBitmap(bitmap: Bitmap)

    suspend fun renderFrontWith(config: Config): CardRenderResult

    /**
     * Holds everything one front render takes: the print settings, output file naming and upload
     * type, the photo size, and the rectangles to fill.
     */
    data class Config(
        val printInfo: CardPhotoRenderConfiguration,
        val fileName: String,
        val fileExtension: String,
        val fileUploadType: FileUploadType,
        val photoSize: Size,
        val rectangles: List<DomainLayoutOptionsItem.DomainRectangleItem>
    )
}

internal fun LayoutViewState.toFrontRenderingConfig(
    printInfo: CardPhotoRenderConfiguration,
    fileUploadType: FileUploadType = FileUploadType.IMAGE_JPEG,
): CardFrontRenderingDelegate.Config =
    when (fileUploadType) {
        // IMAGE_JPEG is the only branch listed, so every Config built here uses the jpg extension.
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
