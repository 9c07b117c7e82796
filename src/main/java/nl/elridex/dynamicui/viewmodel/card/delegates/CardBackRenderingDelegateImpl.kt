/*
 * Renders the back of a card into image files. It resolves one typeface, then for the print
 * configuration and then the preview configuration it shrinks the text until it fits a text frame
 * and draws it on a white bitmap. That bitmap is layered over an optional background colour and
 * remote background image, and the result is written into a cache directory. Text-length
 * validation reuses the same fitting loop against the print frame. The image cache directory is
 * emptied on construction and whenever the delegate state is cleared.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.compose.ui.geometry.Size

import java.io.File
import java.net.URL
import java.util.concurrent.CancellationException

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainCardTextRenderConfiguration
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.screen.cardtext.viewstate.DomainTextOptions
import nl.elridex.coreui.utils.parseColor
import nl.elridex.domain.repository.FileReferenceFormValue
import nl.elridex.domain.repository.FileUploadType
import nl.elridex.dynamicui.viewmodel.card.delegates.CardBackRenderingDelegate.Config
import nl.elridex.dynamicui.viewmodel.card.utils.cacheBitmap

public class CardBackRenderingDelegateImpl(cacheDir: File) : CardBackRenderingDelegate {

    /**
     * Outcome of the font-fitting loop: the last layout built, and whether its height is within
     * the frame.
     */
    public data class TextLayoutResult(
        val fitsFrame: Boolean,
        val textLayout: StaticLayout,
    )

    public companion object {
        /**
         * Decrement between fitting attempts; with max 20 and min 15 the loop tries 20, 18 and 16,
         * then stops before 14.
         */
        private const val FONT_SIZE_STEP = 2
    }

    /**
     * Holds the composed card backs; it is created if absent and its files are deleted at
     * construction and by clearRenderingDelegateState.
     */
    private val imageCacheDir = File(cacheDir, "card_editor_back").apply {
        if (!exists()) mkdirs()
    }

    /**
     * Kept apart from the image cache, so clearImageCache never touches fonts.
     */
    internal val fontCacheDir = File(cacheDir, "card_editor_fonts").apply {
        if (!exists()) mkdirs()
    }

    /**
     * A failure while clearing at construction is only logged, so the delegate is still created.
     */
    init {
        try {
            clearImageCache()
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error occurred while clearing the cache" }
        }
    }

    /**
     * Unlike the init block, this call has no try/catch, so any exception from clearing reaches
     * the caller.
     */
    override fun clearRenderingDelegateState() {
        clearImageCache()
    }

    override suspend fun renderBackWith(config: Config): CardRenderResult =
        try {
            // Font resolution, background downloads and file writing all run on the IO dispatcher;
            // the list holds the print result first and the preview result second.
            withContext(Dispatchers.IO) {
                val typeface = resolveFont(config.fontOptions)

                CardRenderResult.Success(
                    values = listOf(
                        renderImageWith(
                            configuration = config.printInfo,
                            options = config.textOptions,
                            color = config.color,
                            fileUploadType = config.fileUploadType,
                            fileExtension = config.fileExtension,
                            typeface = typeface,
                        ),
                        renderImageWith(
                            configuration = config.previewInfo,
                            options = config.textOptions,
                            color = config.color,
                            fileUploadType = config.fileUploadType,
                            fileExtension = config.fileExtension,
                            typeface = typeface,
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is turned into a silent error result instead of being rethrown, and it
            // is not logged.
            CardRenderResult.Error.UnknownError(throwable = e, silentError = true)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error occurred while rendering the back of the card" }
            CardRenderResult.Error.UnknownError(throwable = e)
        }

    /**
     * Only the print frame is checked, and with Typeface.DEFAULT rather than the resolved font, so
     * the answer can differ from the rendered layout when font metrics differ.
     */
    override fun validateTextLength(text: String, config: Config): Boolean =
        buildTextLayout(
            text = text,
            fontSizeMax = config.printInfo.fontSizeMax,
            fontSizeMin = config.printInfo.fontSizeMin,
            frameSize = config.printInfo.textFrame.size,
            typeface = Typeface.DEFAULT,
        ).fitsFrame

    // ----------------------------
    // Text rendering & fitting
    // ----------------------------

    private fun buildStaticTextLayout(
        text: String,
        fontSize: Int,
        width: Int,
        color: Int,
        typeface: Typeface,
    ): StaticLayout {
        // The integer font size goes straight into textSize, which Paint measures in pixels.
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.typeface = typeface
            textAlign = Paint.Align.LEFT
            textSize = fontSize.toFloat()
        }
        // Text wraps at the given width; turning off include-pad keeps the measured height to the
        // line metrics, so the frame comparison is not inflated by extra padding.
        return StaticLayout.Builder
            .obtain(text, 0, text.length, textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
    }

    private fun buildTextBitmapWith(
        configuration: DomainCardTextRenderConfiguration,
        options: DomainTextOptions,
        typeface: Typeface,
        color: Int,
    ): Bitmap {
        // Null text is laid out as an empty string.
        val measuredText = buildTextLayout(
            text = options.value.orEmpty(),
            fontSizeMax = configuration.fontSizeMax,
            fontSizeMin = configuration.fontSizeMin,
            frameSize = configuration.textFrame.size,
            color = color,
            typeface = typeface,
        )

        // The bitmap has the frame's rounded size, so text still taller than the frame at the
        // minimum font is cut off at its bottom edge.
        return Bitmap.createBitmap(
            configuration.textFrame.size.width.roundToInt(),
            configuration.textFrame.size.height.roundToInt(),
            Bitmap.Config.ARGB_8888,
        ).also { bitmap ->
            Canvas(bitmap).apply {
                // The white fill makes the whole text frame opaque over the background.
                drawColor(Color.WHITE)
                measuredText.textLayout.draw(this)
            }
        }
    }

    private fun buildTextLayout(
        text: String,
        fontSizeMax: Int,
        fontSizeMin: Int,
        frameSize: Size,
        color: Int = Color.parseColor("#000000"),
        typeface: Typeface,
    ): TextLayoutResult {
        // Sizes are tried from the largest downward, and the loop stops at the first one whose
        // wrapped height fits.
        var size = fontSizeMax
        var layout: StaticLayout? = null
        while (size >= fontSizeMin) {
            layout = buildStaticTextLayout(text, size, frameSize.width.roundToInt(), color, typeface)
            // Example: frame height 100, layout at size 20 is 120 high, at 18 is 96, so the loop
            // breaks with size 18.
            if (layout.height <= frameSize.height) break
            size -= FONT_SIZE_STEP
        }

        // If no size fits, the layout kept is the one at the smallest size tried, and fits becomes
        // false.
        val computed = layout
        val fits = computed?.run { height <= frameSize.height } ?: false

        // Requires fontSizeMax >= fontSizeMin; otherwise the loop never runs, layout stays null
        // and the non-null assertion throws.
        return TextLayoutResult(fits, computed!!)
    }

    // ----------------------------
    // Image composition
    // ----------------------------

    private suspend fun renderImageWith(
        configuration: DomainCardTextRenderConfiguration,
        options: DomainTextOptions,
        color: Int,
        fileUploadType: FileUploadType,
        fileExtension: String,
        typeface: Typeface,
    ): FileReferenceFormValue {
        val textBitmap = buildTextBitmapWith(configuration, options, typeface, color)

        val cardWidth = configuration.size.width.roundToInt()
        val cardHeight = configuration.size.height.roundToInt()
        // The card-sized canvas starts fully transparent.
        val finalBitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888)

        // Only remote images are fetched, synchronously on the current IO thread; any other image
        // type leaves no background image.
        val backgroundBitmap = (configuration.backgroundImage as? DomainImage.RemoteImage)?.let {
            URL(it.url).openStream().use { stream -> BitmapFactory.decodeStream(stream) }
        }

        // Later draws cover earlier ones: background colour first, then the image unscaled at the
        // top-left, then the text bitmap at the frame position.
        Canvas(finalBitmap).apply {
            configuration.backgroundColor?.let {
                drawColor(it.parseColor(0))
            }
            backgroundBitmap?.let { drawBitmap(it, 0f, 0f, null) }
            drawBitmap(textBitmap, configuration.textFrame.position.x, configuration.textFrame.position.y, null)
        }

        // The composed bitmap is passed to cacheBitmap under the input id, as JPEG.
        cacheBitmap(
            imageCacheDir,
            configuration.inputId,
            finalBitmap,
            Bitmap.CompressFormat.JPEG,
        )
        // The returned reference is built from the input id plus the configured extension inside
        // the same cache directory.
        val file = File(imageCacheDir, "${configuration.inputId}.$fileExtension")

        // The input id also serves as the multipart part name.
        return FileReferenceFormValue(
            filePartName = configuration.inputId,
            filePath = file.absolutePath,
            fileName = file.name,
            fileUploadType = fileUploadType,
            uri = Uri.fromFile(file).toString(),
        )
    }

    private fun clearImageCache() {
        // listFiles returns null when the directory can't be listed, and then nothing is deleted;
        // File.delete leaves non-empty subdirectories in place.
        imageCacheDir.listFiles()?.forEach {
            if (it.exists()) {
                it.delete()
            }
        }
    }

    /**
     * The block runs on the IO dispatcher, and its Boolean is returned.
     */
    internal suspend fun downloadAndStoreFont(url: URL, file: File): Boolean =
        withContext(Dispatchers.IO, CardBackRenderingDelegateImplDownloadAndStoreFontClosure2(url, file))

    /**
     * Called once per render, so both images share the same typeface.
     */
    private suspend fun resolveFont(options: DomainFontOptions): Typeface =
        withContext(Dispatchers.IO, CardBackRenderingDelegateImplResolveFontClosure2(options, this))
}
