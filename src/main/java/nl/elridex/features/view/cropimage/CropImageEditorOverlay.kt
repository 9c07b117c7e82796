/*
 * Draws above the selfie and shades everything outside the stamp content area with a translucent
 * color. It then lets StampViewer draw the stamp template on top. The same content area is handed
 * out as the crop rectangle. Stamp data is set through StampViewer.
 */
package nl.elridex.features.view.cropimage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import nl.elridex.features.selfiestamp.components.stampviewer.StampViewer
import nl.elridex.services.services.api.json.selfiestamp.models.StampDimension
import nl.tpp.mobile.android.features.R

class CropImageEditorOverlay(context: Context, attrs: AttributeSet) :
    StampViewer(context, attrs) {

    private var backgroundPaint: Paint? = null

    init {
        init()
    }

    private fun init() {
        // Without this, onDraw would not be called for this view.
        setWillNotDraw(false)
        isEnabled = false
        val backgroundColor = ContextCompat.getColor(context, R.color.black_70)
        backgroundPaint = Paint().also { it.color = backgroundColor }
    }

    override fun onDraw(canvas: Canvas) {
        backgroundPaint?.let {
            // An empty area means the stamp is not yet measured, so another frame is requested.
            if (stampContentDimensions.isEmpty) {
                invalidate()
            }
            // The left and right bands span the full height, while top and bottom fill only
            // between them, so no area is shaded twice.
            canvas.drawRect(
                Rect(0, 0, stampContentDimensions.left, bottom),
                it
            ) // Left
            canvas.drawRect(
                Rect(
                    stampContentDimensions.left,
                    0,
                    stampContentDimensions.right,
                    stampContentDimensions.top
                ),
                it
            ) // Top
            canvas.drawRect(
                Rect(stampContentDimensions.right, 0, width, bottom),
                it
            ) // Right
            canvas.drawRect(
                Rect(
                    stampContentDimensions.left,
                    stampContentDimensions.bottom,
                    stampContentDimensions.right,
                    bottom
                ),
                it
            ) // Bottom
            // Called after shading so the stamp template is drawn over it.
            super.onDraw(canvas)
        }
    }

    fun calculateStampRect(): Rect {
        return stampContentDimensions
    }

    fun updateStampType(stampType: StampDimension, stampUri: String?) {
        setStampData(stampType, stampUri, null)
    }
}
