/*
 * Draws one bitmap, taken from the view's styled attributes, as tiles across the width. While the
 * view is started, every draw advances a shared offset and schedules the next frame from inside
 * onDraw. start, stop and speed only change the state that onDraw reads.
 */
package nl.elridex.coreui.components.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import nl.elridex.coreui.R

/**
 * A view that draws its image repeated side by side and, once started, scrolls it sideways by
 * [speed] pixels a frame (a negative speed scrolls the other way): the moving layers of the
 * themed loaders and the game's parallax background.
 */
class ScrollingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private var paint = Paint()
    /**
     * Scroll distance in pixels; the modulo in onDraw keeps it within one image width.
     */
    private var offset = 0f
    private var isStarted = false
    var speed: Float = 0f

    init {
        // The speed is read as a dimension, so it is converted to pixels for the current density.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ScrollingImageView, defStyleAttr, 0)
        val source = attributes.getResourceId(R.styleable.ScrollingImageView_scrollingImageSource, 0)
        speed = attributes.getDimension(R.styleable.ScrollingImageView_scrollingImageSpeed, 0f)
        if (attributes.getBoolean(R.styleable.ScrollingImageView_scrollingImageAutoStart, false)) isStarted = true
        attributes.recycle()
        // A resource id of 0 means no source was set, and the view draws nothing.
        if (source != 0) bitmap = ContextCompat.getDrawable(context, source)?.toBitmap()
    }

    fun start() {
        // The guard stops a second call to start from posting an extra frame.
        if (!isStarted) {
            isStarted = true
            postInvalidateOnAnimation()
        }
    }

    fun stop() {
        isStarted = false
        // This redraw runs with isStarted false, so onDraw posts no further frame and the loop
        // ends.
        invalidate()
    }

    fun setPaint(paint: Paint) {
        this.paint = paint
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = bitmap?.height ?: 0
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the height is not exact, it comes from the bitmap, capped by any AT_MOST limit; the
        // width always comes from the default measurement.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, resolveSize(height, heightMeasureSpec))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        if (image.width == 0 || width == 0) return
        // Example with a 100 px image: offset 30 gives left -30 and tiles at -30, 70 and 170.
        // Offset -30 gives left 30, which is shifted to -70 so the first tile still covers the
        // left edge.
        var left = -(offset % image.width)
        if (left > 0) left -= image.width
        while (left < width) {
            canvas.drawBitmap(image, left, 0f, paint)
            left += image.width
        }
        if (isStarted && speed != 0f) {
            // Taking the offset modulo the width keeps it from growing without bound. A positive
            // speed moves the tiles to the left.
            offset = (offset + speed) % image.width
            postInvalidateOnAnimation()
        }
    }
}
