/*
 * Clips this image view's drawing to a rounded rectangle inside its padding. The corner radius is
 * read once from the XML attributes during construction. Each size change rebuilds the path, and
 * onDraw clips the canvas to that path before the base class draws the image.
 */
package nl.elridex.app.view.roundedcornerimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import nl.elridex.app.R
import nl.elridex.coreui.components.customviews.ElriDexImageView

class RoundedCornerImageView : ElriDexImageView {

    private var cornerRadius = 0f
    private var roundedPath = Path()

    constructor(context: Context) : super(context, null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs) {
        init(attrs, defStyleAttr)
    }

    fun init(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView, defStyleAttr, 0)
        // Index 0 is the first attribute of the RoundedCornerImageView styleable. If the attribute
        // is absent, the radius stays at 0 and the corners are square.
        cornerRadius = typedArray.getDimension(0, cornerRadius)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setPath()
    }

    fun setPath() {
        // rewind clears the previous rectangle so shapes do not pile up across resizes. For
        // example, a width of 100 with 8 padding on each side gives an horizontal span from 8 to
        // 92.
        roundedPath.rewind()
        roundedPath.addRoundRect(RectF(paddingStart.toFloat(), paddingTop.toFloat(), width.toFloat() - paddingEnd, height.toFloat() - paddingBottom), cornerRadius, cornerRadius, Path.Direction.CW)
    }
}
