/*
 * Tells an optional listener about each touch event that reaches this layout, then dispatches the
 * event as usual.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DragFrameLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    interface OnDragListener {
        fun onDrag()
    }

    private var onDragListener: OnDragListener? = null

    fun setOnDragListener(onDragListener: OnDragListener) {
        this.onDragListener = onDragListener
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Runs for every event, including down, move and up, and the normal result is returned, so
        // the listener cannot consume touches.
        onDragListener?.onDrag()
        return super.dispatchTouchEvent(event)
    }
}
