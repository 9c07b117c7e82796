/*
 * Backs the screen where the sender styles a card message: choosing its colour and font, loading
 * the fonts, and rendering the message and a preview image. Changes to `orderModel` and to
 * `contentTypefaceRequestStatus` feed several `MediatorLiveData` sources. Each change recomputes
 * the colour choices and the font list, and restarts preview generation. Text is measured with a
 * `StaticLayout` sized to `getTextFrameRect()`. It is then drawn to a bitmap, which for folded
 * cards is first cropped to whole lines, and laid over a drawable template before being saved to
 * `contentPreviewImage`.
 */
package nl.elridex.features.sendacard.editcontentstyle

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import kotlin.math.floor

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.elridex.app.RequestStatus
import nl.elridex.app.font.GoogleFontsLoader
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.SelectableFontType
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.features.view.ColorPickerChoice
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.toAppError
import nl.elridex.services.services.sendacard.SendACardType
import nl.tpp.mobile.android.features.R

class SendACardEditContentStyleViewModel(
    private val resources: Resources,
    private val fontsLoader: GoogleFontsLoader,
    orderService: OrderService,
    cacheDir: File,
    private val donnasTypeface: Typeface,
) : AbstractSendACardViewModel(orderService, cacheDir) {
    /**
     * Holds the latest preview render, so `generateContent` can cancel it and wait for it to end.
     */
    private var contentGenerateJob: Job? = null
    /**
     * This is the size `cropTextLayoutToContentFrame` measures one line with, so it has to match
     * the size the layout being cropped was built with. 72 is also the ceiling `getBestTextSize`
     * grows towards.
     */
    internal var textSize: Int = 72

    val contentPreviewGenerateRequest = MediatorLiveData<RequestStatus<File>>()
    val colorPickerData = MediatorLiveData<List<ColorPickerChoice>>()

    /**
     * Only Donnas comes with a ready typeface. A null is resolved by `loadFonts` through the
     * font's `googleFontRequest`, and the order here is the order of the loaded list.
     */
    private val googleFonts = listOf(
        SelectableFontType.DONNAS to donnasTypeface,
        SelectableFontType.JOSEFIN to null,
        SelectableFontType.FJALLA to null,
        SelectableFontType.ARCHITECTS to null,
    )
    val contentTypefaceRequestStatus = MutableLiveData<RequestStatus<List<ContentsTypeface>>>()

    /**
     * Each loaded font is paired with whether it is the order's current font.
     */
    val availableFonts = MediatorLiveData<List<Pair<ContentsTypeface, Boolean>>>()

    init {
        // The selected entry is found by comparing colour values with the order's `selectedColor`,
        // so a new model re-marks the selection without holding any state of its own.
        colorPickerData.addSource(
            orderModel,
        ) { model ->
            colorPickerData.postValue(
                availableColors.map {
                    it.copy(selected = it.color == model?.selectedColor?.color)
                },
            )
        }

        // The selection comes from the order and the list comes from the font status, so a change
        // to either one rebuilds the list.
        availableFonts.addSource(orderModel) {
            availableFonts.postValue(
                refreshAvailableFonts(),
            )
        }

        availableFonts.addSource(
            contentTypefaceRequestStatus,
        ) {
            availableFonts.postValue(
                refreshAvailableFonts(),
            )
        }

        // The preview depends on both the message and style and on which typefaces are loaded, so
        // either source restarts rendering.
        contentPreviewGenerateRequest.addSource(orderModel) {
            generateContent()
        }

        contentPreviewGenerateRequest.addSource(
            contentTypefaceRequestStatus,
        ) {
            generateContent()
        }

        loadFonts()
    }

    /**
     * If there is no order yet, the copy is null and `saveOrder` receives null.
     */
    fun selectColor(color: ColorPickerChoice) {
        val order: SendACardOrderModel? = orderModel.value
        saveOrder(
            order?.copy(selectedColor = color),
        )
    }

    fun selectFont(font: ContentsTypeface) {
        val order = orderModel.value
        saveOrder(
            order?.copy(contentFontType = font.fontType),
        )
    }

    /**
     * A font with neither a bundled typeface nor a `googleFontRequest` stays null and is dropped
     * later by `refreshAvailableFonts`. An exception from any single load turns the whole result
     * into an Error, with no partial list.
     */
    fun loadFonts() {
        launch {
            contentTypefaceRequestStatus.postValue(RequestStatus.Loading(null))

            try {
                val result =
                    googleFonts.map {
                        ContentsTypeface(
                            fontType = it.first,
                            typeface =
                                it.second
                                    ?: (
                                        it.first.googleFontRequest?.let { request ->
                                            fontsLoader.loadFont(request)
                                        }
                                    ),
                        )
                    }

                contentTypefaceRequestStatus.postValue(RequestStatus.Success(result))
            } catch (exception: Exception) {
                contentTypefaceRequestStatus.postValue(RequestStatus.Error(null, exception.toAppError()))
            }
        }
    }

    /**
     * Searches in steps of 2, growing only while the text fits and shrinking only while it does
     * not, so the direction never reverses. Example: starting at 60, fitting up to 66 but not at
     * 68, the call at 68 returns null and 66 is kept. Text that still does not fit at 44 or below
     * gives null.
     */
    @SuppressWarnings("ReturnCount")
    @Suppress("LongParameterList")
    fun getBestTextSize(
        text: String,
        textSize: Int,
        decreaseSize: Boolean = true,
        increaseSize: Boolean = true,
    ): Int? {
        val textFits = doesTextFit(text, textSize)

        if (textFits) {
            if (increaseSize && textSize < 72) {
                return getBestTextSize(
                    text = text,
                    textSize = textSize + 2,
                    decreaseSize = false,
                    increaseSize = true,
                ) ?: textSize
            }

            return textSize
        }

        if (decreaseSize && textSize > 44) {
            return getBestTextSize(
                text = text,
                textSize = textSize - 2,
                decreaseSize = true,
                increaseSize = false,
            )
        }

        return null
    }

    fun generateContent() {
        // Only the newest message and style may produce the preview, so any render still running
        // is cancelled, and has ended, before a new one starts: its status and files then never
        // follow the newer ones.
        val cancelledJob = contentGenerateJob?.takeIf { it.isActive }?.also { it.cancel() }

        contentGenerateJob = launch {
            cancelledJob?.join()
            generateContentOnIo()
        }
    }

    /**
     * Builds the full-size card image. For folded cards it is not compact, so the text is pushed
     * down by one content height.
     */
    suspend fun renderMessageImage(textStaticLayout: StaticLayout) = if (orderCardType == SendACardType.Folded) {
        renderTextToBitmapForFoldedCard(
            layout = textStaticLayout,
            canvasWidth = geCardWidth(),
            canvasHeight = geCardHeight(),
            compactHeight = false,
        )
    } else {
        renderTextToBitmap(
            layout = textStaticLayout,
            canvasWidth = geCardWidth(),
            canvasHeight = geCardHeight(),
        )
    }

    /**
     * Folded cards need their own render at the preview dimensions, so `bitmap` is used only for
     * other card types.
     */
    suspend fun renderPreviewImage(
        textStaticLayout: StaticLayout,
        bitmap: Bitmap,
    ) {
        if (orderCardType == SendACardType.Folded) {
            generateContentPreview(
                renderTextToBitmapForFoldedCard(
                    layout = textStaticLayout,
                    canvasWidth = geFoldedCardInsideBottomHalfPreviewWidth(),
                    canvasHeight = geFoldedCardInsideBottomHalfPreviewHeight(),
                    compactHeight = true,
                ),
            )
        } else {
            generateContentPreview(bitmap)
        }
    }

    /**
     * A bitmap decoded from resources may be immutable, and `Canvas` needs a mutable one, hence
     * the `ARGB_8888` copy. The source is drawn at the origin over the template chosen by card
     * type.
     */
    suspend fun generateContentPreview(source: Bitmap) {
        val previewTemplate = BitmapFactory
            .decodeResource(
                resources,
                if (orderCardType == SendACardType.Folded) {
                    R.drawable.send_a_card_content_folded_template
                } else {
                    R.drawable.send_a_card_content_template
                },
            )
            .copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(previewTemplate)
        canvas.drawBitmap(source, 0f, 0f, null)

        saveFileToStorage(previewTemplate, contentPreviewImage)
    }

    @SuppressWarnings("LongParameterList")
    suspend fun renderTextToBitmapForFoldedCard(
        layout: StaticLayout,
        canvasWidth: Int,
        canvasHeight: Int,
        compactHeight: Boolean,
    ): Bitmap {
        // The full-size folded image has the text drawn below an offset of one getContentHeight(). The
        // compact preview draws it from the top, so the offset is 0 there.
        val compactHeightOffset = if (compactHeight) 0 else getContentHeight()
        // When there is no card type, both margins fall back to 0.
        val marginLeft = orderCardType?.getCardMarginLeft() ?: 0f
        val contentMarginOffset = (orderCardType?.getCardMarginTop() ?: 0f) + compactHeightOffset

        // The text is first cut to the lines that fit fully in the frame, and only that image is
        // placed on the canvas.
        val croppedTextLayout = cropTextLayoutToContentFrame(layout)

        return withContext(ElriDexDispatchers.IO) {
            drawFoldedTextToBitmap(
                width = canvasWidth,
                height = canvasHeight,
                layout = croppedTextLayout,
                left = marginLeft,
                top = contentMarginOffset,
            )
        }
    }

    @SuppressWarnings("LongParameterList")
    suspend fun renderTextToBitmap(
        layout: StaticLayout,
        canvasWidth: Int,
        canvasHeight: Int,
    ): Bitmap {
        // Unlike the folded path, the layout is drawn without cropping and without the
        // content-height offset.
        val marginLeft = orderCardType?.getCardMarginLeft() ?: 0f
        val marginTop = orderCardType?.getCardMarginTop() ?: 0f

        return withContext(ElriDexDispatchers.IO) {
            drawTextToBitmap(
                width = canvasWidth,
                height = canvasHeight,
                left = marginLeft,
                top = marginTop,
                layout = layout,
            )
        }
    }

    suspend fun cropTextLayoutToContentFrame(fullTextLayout: StaticLayout): Bitmap {
        val textBounds = getTextFrameRect()
        val letterXStaticLayout = getTextStaticLayout(
            text = "X",
            contentTextSize = textSize,
        )
        val singleLineHeight = letterXStaticLayout.height
        val fittingLines = floor(
            textBounds.height.toFloat() / singleLineHeight,
        ).toInt()
        val maxHeight = singleLineHeight * fittingLines

        return withContext(ElriDexDispatchers.IO) {
            cropTextLayoutImage(
                textBounds = textBounds,
                maxHeight = maxHeight,
                fullTextLayout = fullTextLayout,
            )
        }
    }

    /**
     * Each card type maps to its own set in `SendACardMargins`.
     */
    fun SendACardType.getCardMarginRight(): Float = when (this) {
        SendACardType.Folded -> SendACardMargins.Folded.rightMargin
        SendACardType.Default -> SendACardMargins.Default.rightMargin
    }

    fun SendACardType.getCardMarginLeft(): Float = when (this) {
        SendACardType.Folded -> SendACardMargins.Folded.leftMargin
        SendACardType.Default -> SendACardMargins.Default.leftMargin
    }

    fun SendACardType.getCardMarginTop(): Float = when (this) {
        SendACardType.Folded -> SendACardMargins.Folded.topMargin
        SendACardType.Default -> SendACardMargins.Default.topMargin
    }

    fun SendACardType.getCardMarginBottom(): Float = when (this) {
        SendACardType.Folded -> SendACardMargins.Folded.bottomMargin
        SendACardType.Default -> SendACardMargins.Default.bottomMargin
    }

    /**
     * Folded cards lose both side margins and both vertical margins, computed in floats and then
     * truncated. Other cards lose only the left and top margins, each truncated before
     * subtracting. Example: content width 1000 with left 40 and right 60 gives 900 for folded and
     * 960 otherwise.
     */
    fun getTextFrameRect(): Size {
        val contentMarginTop = orderCardType?.getCardMarginTop() ?: 0f
        val contentMarginBottom = orderCardType?.getCardMarginBottom() ?: 0f
        val contentMarginStart = orderCardType?.getCardMarginRight() ?: 0f
        val contentMarginEnd = orderCardType?.getCardMarginLeft() ?: 0f
        return if (orderCardType == SendACardType.Folded) {
            val foldedRightMargin = SendACardMargins.Folded.rightMargin
            val parentContentWidth =
                getContentWidth() - (contentMarginStart + contentMarginEnd)
            val parentContentHeight =
                getContentHeight() - (contentMarginTop + contentMarginBottom)

            Size(
                (parentContentWidth).toInt(),
                (parentContentHeight).toInt(),
            )
        } else {
            val parentContentHeight = getContentHeight() - contentMarginTop.toInt()

            Size(
                getContentWidth() - contentMarginEnd.toInt(),
                parentContentHeight,
            )
        }
    }

    /**
     * Wrapping happens at the frame width. Without `includePad`, the height is just the lines
     * themselves, which is what `doesTextFit` and the line cropping compare against.
     * `availableColors.first()` throws when the list is empty, and `Color.parseColor` throws on an
     * unparsable colour.
     */
    fun getTextStaticLayout(
        text: String,
        contentTextSize: Int,
    ): StaticLayout {
        val textFrameRect = getTextFrameRect()
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.parseColor(
            orderModel.value?.selectedColor?.color ?: availableColors.first().color,
        )
        textPaint.typeface = getSelectedContentTypeface()?.typeface ?: donnasTypeface
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = contentTextSize.toFloat()

        return StaticLayout.Builder
            .obtain(
                text,
                0,
                text.length,
                textPaint,
                textFrameRect.width,
            )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
    }

    /**
     * Fonts whose typeface could not be loaded are left out. While the status holds no data, the
     * result is an empty list.
     */
    fun refreshAvailableFonts(): List<Pair<ContentsTypeface, Boolean>> {
        val selectedFont = getSelectedContentTypeface()
        return contentTypefaceRequestStatus
            .value
            ?.data
            ?.filter { font -> font.typeface != null }
            ?.map { font -> font to (font == selectedFont) }
            ?: emptyList()
    }

    /**
     * Only height is checked, because the width is already enforced by wrapping in the layout.
     */
    fun doesTextFit(
        text: String,
        contentTextSize: Int,
    ): Boolean {
        val textFrameRect = getTextFrameRect()
        return getTextStaticLayout(text, contentTextSize).height <= textFrameRect.height
    }

    /**
     * Returns null when the fonts are not loaded yet or when no loaded font has the order's font
     * type.
     */
    fun getSelectedContentTypeface(): ContentsTypeface? {
        val currentOption = contentTypefaceRequestStatus.value?.data
        return currentOption?.firstOrNull {
            it.fontType == orderModel.value?.contentFontType
        }
    }
}
