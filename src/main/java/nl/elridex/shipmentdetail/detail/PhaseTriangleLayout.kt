/*
 * Positions a triangle pointer under the selected phase on each layout pass, using the
 * statusIndicators set by the caller. The gap between icons comes from the view width and the icon
 * and circle dimensions, and the triangle's x steps by gap plus icon radius per selected index.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import nl.tpp.mobile.android.shipmentdetail.R

class PhaseTriangleLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Setting this does not trigger a layout, so the caller must request one for the triangle to
     * move.
     */
    var statusIndicators: StatusIndicators? = null

    @Suppress("MagicNumber") // Calculating triangle size
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        statusIndicators?.let {
            val iconRadius = resources.getDimension(2131165601)
            val circleRadius = resources.getDimension(2131165602)
            val phaseWidth = resources.getDimension(2131165600)
            // Example: width 600, 3 items, iconRadius 20 and circleRadius 40 give (600 - 40 - 40)
            // / 2 = 260 per gap.
            val width = (width - (it.items.size - 1) * iconRadius -
                circleRadius) / (it.items.size - 1)
            val selected = it.selected.index
            val triangleImageView = findViewById<ImageView>(R.id.phase_triangle_image_view)
            // With those numbers, selected 1 and phaseWidth 10: 260 + 20 + (40 - 10) / 2 = 295.
            triangleImageView.x = width * selected +
                selected * iconRadius +
                (circleRadius - phaseWidth) / 2
        }
    }
}
