/*
 * A custom view that downloads a stamp template image with Picasso, draws it scaled to fit the
 * view's padded area, and draws a cropped photo inside the template's content area. setStampData
 * stores the stamp dimensions and photo, resets per-stamp state and starts the load. The Picasso
 * target stores the loaded bitmap and invalidates the view, which leads to onDraw. Each draw first
 * recomputes scaledStampRect and then stampContentDimensions from it, so those two steps must stay
 * in that order.
 */
package nl.elridex.features.selfiestamp.components.stampviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import nl.elridex.app.R
import nl.elridex.services.services.api.json.selfiestamp.models.StampDimension

open class StampViewer(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {

    /**
     * Shared by both drawBitmap calls in onDraw.
     */
    val paint: Paint = Paint()

    var stampType: StampDimension? = null
    var croppedImage: Bitmap? = null
    var stampBitmap: Bitmap? = null
    var scaledStampRect: Rect = Rect()
    val stampContentDimensions: Rect = Rect()

    var stampTemplateLoaded: () -> Unit = {}
    var stampTemplateError: (Exception) -> Unit = {}
    var stampTemplateLoadedCalled = false

    var alignCenterHorizontal = false
    var alignCenterVertical = false

    /**
     * Runs at construction, so the alignment flags are set before any draw.
     */
    init {
        this.init(attrs = attrs)
    }

    fun init(attrs: AttributeSet) {
        val xmlAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.StampViewer, 0, 0
        )
        // Attributes are read by index, so they depend on the attribute order in the StampViewer
        // styleable; both default to false, which places the stamp at the top-left padding edge.
        this.alignCenterHorizontal = xmlAttrs.getBoolean(0, false)
        this.alignCenterVertical = xmlAttrs.getBoolean(1, false)
    }

    fun initStampImageSize() {
        if (this.stampBitmap != null) {
            // The bounds are the view size minus padding; before layout they can be zero or
            // negative, and getScaledSize then returns a rect of exactly that size.
            this.scaledStampRect = getScaledSize(
                bitmap = this.stampBitmap!!,
                width = this.width - (this.paddingLeft + this.paddingRight),
                height = this.height - (this.paddingTop + this.paddingBottom)
            )

            // Centering uses the full view width rather than the padded width, e.g. width 1000 and
            // scaled width 600 give left 200.
            val left = if (alignCenterHorizontal)
                (this.width - scaledStampRect.width()) / 2f
            else
                this.paddingLeft.toFloat()

            val top = if (alignCenterVertical)
                (this.height - scaledStampRect.height()) / 2f
            else
                this.paddingTop.toFloat()

            // getScaledSize returns a rect anchored at 0,0, so shifting every edge by left and top
            // moves it into place without changing its size.
            this.scaledStampRect.left += left.toInt()
            this.scaledStampRect.right += left.toInt()
            this.scaledStampRect.top += top.toInt()
            this.scaledStampRect.bottom += top.toInt()
        }
    }

    fun initCroppedImageSize() {
        if (this.stampType != null) {
            // The StampDimension paddings are in template bitmap pixels and are scaled to view
            // pixels, e.g. bitmap width 800, paddingLeft 100 and scaled width 400 give 50, plus
            // the stamp's left edge.
            this.stampContentDimensions.left = (
                    getScaledHorizontalValue(
                        this.scaledStampRect.width(),
                        this.stampType!!.paddingLeft
                    ) + this.scaledStampRect.left
                    ).toInt()
            this.stampContentDimensions.top = (
                    getScaledVerticalValue(
                        this.scaledStampRect.height(),
                        this.stampType!!.paddingTop
                    ) + this.scaledStampRect.top
                    ).toInt()

            // Content width is the scaled stamp width minus both scaled side paddings, truncated
            // to an Int.
            val width = (
                    this.scaledStampRect.width() - getScaledHorizontalValue(
                        this.scaledStampRect.width(),
                        (this.stampType!!.paddingLeft + this.stampType!!.paddingRight)
                    )
                    ).toInt()
            val height = (
                    this.scaledStampRect.height() - getScaledVerticalValue(
                        this.scaledStampRect.height(),
                        (this.stampType!!.paddingTop + this.stampType!!.paddingBottom)
                    )
                    ).toInt()

            this.stampContentDimensions.right = this.stampContentDimensions.left + width
            this.stampContentDimensions.bottom = this.stampContentDimensions.top + height
        }
    }

    // Fits the bitmap inside the given bounds while keeping its aspect ratio
    fun getScaledSize(
        bitmap: Bitmap,
        width: Int,
        height: Int
    ): Rect {
        val result = Rect()
        // Example: bitmap 400x200 (ratio 2) in bounds 300x300 (ratio 1) keeps the width multiplier
        // 0.75, giving 300x150; in bounds 600x200 (ratio 3) the height multiplier 1 is used,
        // giving 400x200.
        if (height > 0 && width > 0) {
            val ratio = bitmap.width / bitmap.height.toFloat()
            val canvasRatio = width / height.toFloat()
            var multiplier = width / bitmap.width.toFloat()
            if (canvasRatio > ratio) {
                multiplier = height / bitmap.height.toFloat()
            }
            result.right = (bitmap.width * multiplier).toInt()
            result.bottom = (bitmap.height * multiplier).toInt()
        } else {
            // Non-positive bounds are returned unchanged, with no scaling.
            result.right = width
            result.bottom = height
        }
        return result
    }

    /**
     * Returns 0 while no template bitmap has loaded, since the ratio needs the bitmap width.
     */
    fun getScaledHorizontalValue(size: Int, padding: Int): Float {
        return if (stampBitmap != null) {
            padding.toFloat() / stampBitmap!!.width * size
        } else 0F
    }

    fun getScaledVerticalValue(size: Int, padding: Int): Float {
        return if (this.stampBitmap != null) {
            padding.toFloat() / this.stampBitmap!!.height * size
        } else 0F
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until a template bitmap has arrived.
        if (this.stampBitmap != null) {
            this.initStampImageSize()
            this.initCroppedImageSize()

            // Fires the loaded callback once per setStampData call, on the first draw that has a
            // bitmap; setStampData resets the flag.
            if (!this.stampTemplateLoadedCalled) {
                this.stampTemplateLoadedCalled = true
                this.stampTemplateLoaded.invoke()
            }

            // A new scaled copy of the template is created on every draw.
            val stampTemplate = Bitmap.createScaledBitmap(
                this.stampBitmap!!,
                this.scaledStampRect.width(),
                this.scaledStampRect.height(),
                true
            )

            canvas.drawBitmap(
                stampTemplate,
                this.scaledStampRect.left.toFloat(),
                this.scaledStampRect.top.toFloat(),
                this.paint
            )

            // The photo is skipped when there is no photo or the content area has zero width or
            // height.
            if (this.croppedImage != null &&
                this.stampContentDimensions.width() != 0 &&
                this.stampContentDimensions.height() != 0
            ) {
                // The photo is fitted with its aspect ratio kept and drawn from the content area's
                // top-left corner, not centered.
                val croppedImageRect =
                    getScaledSize(
                        this.croppedImage!!,
                        this.stampContentDimensions.width(),
                        this.stampContentDimensions.height(),
                    )
                val croppedImage =
                    Bitmap.createScaledBitmap(
                        this.croppedImage!!,
                        croppedImageRect.width(),
                        croppedImageRect.height(),
                        true
                    )
                canvas.drawBitmap(
                    croppedImage,
                    this.stampContentDimensions.left.toFloat(),
                    this.stampContentDimensions.top.toFloat(),
                    this.paint
                )
            }
        }
    }

    /**
     * By calling this method we'll set all the info needed to render the Stamp
     *
     * @param stampType:     We need a [StampDimension] to be able to render the padding correctly
     * @param url:           We need a stamp url to be able to load the remote asset
     * @param croppedImage:  We need a cropped image (original image cropped when creating a new Stamp)
     */
    fun setStampData(
        stampType: StampDimension,
        url: String?,
        croppedImage: Bitmap?
    ) {
        // stampBitmap is not cleared here, so the previous template keeps being drawn until the
        // new one loads.
        this.stampType = stampType
        this.croppedImage = croppedImage
        this.stampTemplateLoadedCalled = false
        // Emptied here and recomputed from the new data on the next draw.
        this.stampContentDimensions.setEmpty()
        Picasso.get()
            .load(url)
            .into(this.picassoTarget)
    }

    /**
     * Held in a field so the same Target instance receives every load started by setStampData.
     */
    private val picassoTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Storing the bitmap and then invalidating schedules onDraw, which does all sizing and
            // drawing.
            this@StampViewer.stampBitmap = bitmap
            this@StampViewer.invalidate()
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            // On failure only the error callback runs; any earlier stampBitmap stays in place.
            this@StampViewer.stampTemplateError.invoke(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) // Leave empty
        {
        }
    }
}
