package nl.elridex.features

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Taps a view as a finger does: a touch down and up at its centre, dispatched from its window's root; it must be drawn there. */
internal fun tap(view: View) {
    assertTrue("$view is not drawn", view.isShown && view.width > 0 && view.height > 0)
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
