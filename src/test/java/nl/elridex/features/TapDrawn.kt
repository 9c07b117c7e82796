package nl.elridex.features

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Taps [view] as a finger would: at its centre on screen, through its window, once it is shown inside the window with a size. */
internal fun tapDrawn(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val root = view.rootView
    check(view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height) {
        "$view is not drawn inside the window: ${view.width}x${view.height} at ${at.toList()}"
    }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(time, time, action, x, y, 0).apply { root.dispatchTouchEvent(this) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
