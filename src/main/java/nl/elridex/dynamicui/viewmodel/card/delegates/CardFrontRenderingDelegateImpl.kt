/*
 * Renders the front of a card into one ARGB bitmap from bitmaps the caller has registered in
 * memory, then saves it and an optional thumbnail in a private cache folder and returns form
 * values that point at those files. Callers first register a bitmap for each rectangle id, and
 * optionally an overlay under the "frame" key. renderFrontWith then builds one layer per
 * configured rectangle, adds the overlay last, and drawLayers looks up each layer's bitmap by that
 * same key. The folder is emptied on construction, when state is cleared, and after a drawing
 * failure.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.utils.cropImage
import nl.elridex.coreui.compose.utils.scaleImage
import nl.elridex.coreui.utils.parseColor
import nl.elridex.domain.repository.FileReferenceFormValue
import nl.elridex.dynamicui.viewmodel.card.delegates.CardFrontRenderingDelegate.Config
import nl.elridex.dynamicui.viewmodel.card.utils.cacheBitmap
import kotlin.math.roundToInt

internal class CardFrontRenderingDelegateImpl(cacheDir: File) : CardFrontRenderingDelegate {

    companion object {
        private const val THUMBNAIL_FILE_NAME = "thumbnail"
        private const val RESULT_FILE_NAME = "result"
    }
    /**
     * This subfolder of the given directory holds only this delegate's output, because
     * clearImageCache deletes every file directly inside it.
     */
    private val cacheDir: File = File(cacheDir, "card_editor_front").apply {
        if (!exists()) {
            mkdirs()
        }
    }

    /**
     * A Positioned layer crops and scales a rectangle's bitmap. An Overlay layer scales the whole
     * bitmap to the photo size and draws it at the origin.
     */
    sealed class ImageLayer {
        abstract val canvasPosition: Offset
        /**
         * Layer cropped from its source bitmap by [translation] and [cropSize], drawn at [canvasPosition].
         */
        data class Positioned(
            override val canvasPosition: Offset,
            val translation: Offset,
            val cropSize: Size,
            val targetSize: Size
        ) : ImageLayer()
        data class Overlay(override val canvasPosition: Offset = Offset(0.0f, 0.0f)) : ImageLayer()
    }

    /**
     * Bitmaps are keyed by rectangle id or by "frame". Clearing this map drops the references
     * without recycling the bitmaps.
     */
    private val images: MutableMap<String, Bitmap> = mutableMapOf()

    /**
     * This removes files left by an earlier instance. Errors are only logged, so construction
     * never fails because of the cache.
     */
    init {
        try {
            clearImageCache()
        } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
            ElriDexLogger.error(TAG, ex) { "Error occurred while clearing the cache" }
        }
    }

    override fun clearRenderingDelegateState() {
        images.clear()
        clearImageCache()
    }

    override fun addMemCacheRectangleItemBitmap(rectangleId: String, bitmap: Bitmap) =
        addMemCacheBitmap(rectangleId, bitmap)

    override fun addMemCacheOverlayBitmap(bitmap: Bitmap) =
        addMemCacheBitmap("frame", bitmap)

    private fun addMemCacheBitmap(key: String, bitmap: Bitmap) {
        images[key] = bitmap
    }

    /**
     * A cancellation is returned as UnknownError with the flag set rather than rethrown. Any other
     * exception is logged and returned as UnknownError.
     */
    override suspend fun renderFrontWith(config: Config): CardRenderResult = try {
        withContext(Dispatchers.IO) {
            val bitmap = Bitmap.createBitmap(
                config.photoSize.width.roundToInt(),
                config.photoSize.height.roundToInt(),
                Bitmap.Config.ARGB_8888
            ).apply { setHasAlpha(true) }
            val canvas = Canvas(bitmap)
            canvas.drawColor(config.printInfo.backgroundColor.parseColor(0))

            // mutableMapOf keeps insertion order, so layers are drawn in the order of the
            // rectangles. A duplicate id replaces the earlier layer but keeps its original
            // position.
            val layers = mutableMapOf<String, ImageLayer>()
            // A rectangle without a canvas frame gets a zero translation and a zero target size.
            config.rectangles.forEach { rectangle ->
                layers[rectangle.id] = ImageLayer.Positioned(
                    canvasPosition = rectangle.frame.position,
                    translation = rectangle.canvas?.frame?.position ?: Offset(0.0f, 0.0f),
                    cropSize = rectangle.frame.size,
                    targetSize = rectangle.canvas?.frame?.size ?: Size(0.0f, 0.0f),
                )
            }

            // The overlay is added only if it was registered, and it is added after all
            // rectangles, so it is drawn on top.
            if (images["frame"] != null) {
                layers["frame"] = ImageLayer.Overlay()
            }

            // A drawing failure, including a rectangle with no registered bitmap, deletes the
            // cached files and returns RenderError before any file is written.
            try {
                drawLayers(canvas, config, layers)
            } catch (@Suppress("TooGenericExceptionCaught") ozz: Exception) {
                ElriDexLogger.error(config.TAG, ozz) { "Error occurred while drawing the layers" }
                clearImageCache()
                return@withContext CardRenderResult.Error.RenderError(ozz)
            }
            val hasThumbnail: Boolean = config.printInfo.thumbnail != null
            // The thumbnail is scaled from the finished bitmap, written, and then recycled. The
            // full bitmap stays usable for the result file.
            config.printInfo.thumbnail?.let { thumbnailSize ->
                scaleImage(
                    bitmap,
                    size = Size(thumbnailSize.size.width, thumbnailSize.size.height)
                ).let {
                    cacheBitmap(cacheDir, THUMBNAIL_FILE_NAME, it, Bitmap.CompressFormat.JPEG, recycleBitmap = false)
                    it.recycle()
                }
            }
            cacheBitmap(cacheDir, RESULT_FILE_NAME, bitmap, Bitmap.CompressFormat.JPEG, recycleBitmap = false)
            val fileFormValues = buildFormValues(config, hasThumbnail)
            CardRenderResult.Success(fileFormValues)
        }
    } catch (@Suppress("ExceptionRaisedInUnexpectedLocation") cancellationException: CancellationException) {
        CardRenderResult.Error.UnknownError(cancellationException, true)
    } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
        ElriDexLogger.error(TAG, ex) { "Unable to render the front of the card." }
        CardRenderResult.Error.UnknownError(ex)
    }

    /**
     * The result entry always comes first and the thumbnail entry second. Each carries an absolute
     * path and a file URI built from the base name plus config.fileExtension.
     */
    private fun buildFormValues(
        config: Config,
        hasThumbnail: Boolean
    ): List<FileReferenceFormValue> =
        buildList {
            val imageFile = File(cacheDir, "$RESULT_FILE_NAME.${config.fileExtension}")
            add(
                FileReferenceFormValue(
                    config.printInfo.inputId,
                    imageFile.absolutePath,
                    config.fileName,
                    config.fileUploadType,
                    Uri.fromFile(imageFile).toString()
                )
            )
            // hasThumbnail is true only when printInfo.thumbnail was non-null, and the !! below
            // relies on that.
            if (hasThumbnail) {
                val thumnailFile =
                    File(cacheDir, "$THUMBNAIL_FILE_NAME.${config.fileExtension}")
                add(
                    FileReferenceFormValue(
                        config.printInfo.thumbnail!!.inputId,
                        thumnailFile.absolutePath,
                        config.fileName,
                        config.fileUploadType,
                        Uri.fromFile(thumnailFile).toString()
                    )
                )
            }
        }

    private fun clearImageCache() {
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // deleted. Only top-level files are removed, and failed deletions are ignored.
        cacheDir.listFiles()?.forEach { file ->
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Every layer key must have a bitmap in images, otherwise the !! throws. That exception
     * reaches the caller's drawing handler.
     */
    private fun drawLayers(
        canvas: Canvas,
        config: Config,
        layers: Map<String, ImageLayer>
    ) = layers.forEach { (rectId, frameData) ->
        images[rectId]!!
            .run {
                when (frameData) {
                    is ImageLayer.Positioned -> {
                        // One ratio, taken from the widths, maps both axes from the target size to
                        // the source pixels. For example, with a source 2000 wide and a target 500
                        // wide the ratio is 4, so a 100x50 crop at (10,20) reads 400x200 pixels
                        // from (40,80) and is scaled back to 100x50.
                        val ratio = width / frameData.targetSize.width
                        cropImage(
                            this,
                            frameData.cropSize * ratio,
                            frameData.translation * ratio
                        ).let { croppedImage ->
                            scaleImage(croppedImage, frameData.cropSize).also { scaled ->
                                if (scaled != croppedImage && croppedImage !== this) croppedImage.recycle()
                            }
                        }
                    }
                    is ImageLayer.Overlay -> {
                        // The overlay is stretched to the full photo size, whatever its own aspect
                        // ratio.
                        scaleImage(this, size = config.photoSize)
                    }
                }
            }
            .also {
                // Each layer is drawn at its canvas position, in layer order, onto the shared
                // canvas.
                canvas.drawBitmap(it, frameData.canvasPosition.x, frameData.canvasPosition.y, null)
                // Every drawn bitmap is recycled here unless it is the cached source bitmap itself;
                // the crop is recycled earlier only when scaling returned a new bitmap.
                if (it !== images[rectId]) it.recycle()
            }
    }
}
