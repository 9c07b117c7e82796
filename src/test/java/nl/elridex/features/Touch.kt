/*
 * Sends taps and key presses to views and Compose nodes through the window's root, as a finger and
 * keyboard would, instead of calling click handlers. Before a view is tapped, centreOnScreen draws
 * frames and runs the main looper until the view is shown with a size and its centre lies inside
 * the window. tap then sends a down and an up at that point and runs the looper so the click is
 * handled, and typeIn builds on tap.
 */
package nl.elridex.features

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Draws a frame of the view's window as the screen would: Robolectric draws none, and paging and fragment animations step in draw. */
internal fun View.drawFrame() = rootView.run { if (width > 0 && height > 0) draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }

/**
 * Where a finger would touch the view: scrolled into view by its scrolling parents, it must be shown with a size
 * and its centre must come to lie inside the window (once sliding or paging has settled); that centre, in window
 * coordinates.
 */
internal fun View.centreOnScreen(): PointF {
    // A frame is drawn in each round, so animations that step in draw move on while the view is
    // awaited.
    awaitMain { drawFrame(); takeIf { isShown && width > 0 && height > 0 } }
    // true asks for an immediate scroll, so scrolling parents jump to the view instead of
    // animating.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    // getLocationInWindow gives the top-left corner, and half the size is added: a 200x80 view at
    // 10,500 has its centre at 110,540.
    fun centre() = IntArray(2).also { getLocationInWindow(it) }.let { PointF(it[0] + width / 2f, it[1] + height / 2f) }
    fun inside(at: PointF) = at.x in 0f..rootView.width.toFloat() && at.y in 0f..rootView.height.toFloat()
    // If the centre never comes inside, the timeout is caught and the last centre is used, so the
    // assertion below reports where the view lies.
    val centre = runCatching { awaitMain { drawFrame(); centre().takeIf(::inside) } }.getOrElse { centre() }
    assertTrue("$this (${width}x$height at $centre) lies outside its window", inside(centre))
    return centre
}

/** Taps a view where it is drawn: a touch goes down and up at its centre through the window's root. */
internal fun View.tap() {
    val centre = centreOnScreen()
    val time = SystemClock.uptimeMillis()
    // The down and the up share one time, so the press has no length.
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Each event is dispatched through the root view and then recycled.
        MotionEvent.obtain(time, time, action, centre.x, centre.y, 0).also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    // Running the looper lets posted click handling happen before the caller checks the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps a Compose node where it is drawn, as HomeTest does: a touch at the centre of its bounds, which must lie inside the window. */
internal fun SemanticsNodeInteraction.tap() = fetchSemanticsNode().tap()

internal fun SemanticsNode.tap() {
    // The node's root owner is a Compose view, and its rootView is the window root that the touch
    // goes through.
    val window = (root as ViewRootForTest).view.rootView
    val at = boundsInWindow.center
    // A node with no size, or with its centre outside the window, fails here instead of getting a
    // touch that misses it.
    assertTrue("$this ($size) lies outside its window", size.width > 0 && size.height > 0 && at.x in 0f..window.width.toFloat() && at.y in 0f..window.height.toFloat())
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, at.x, at.y, 0).also { window.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps a field and types the text into what the tap focused, key by key. */
internal fun View.typeIn(text: String) {
    tap()
    // The virtual keyboard map turns each character into the key events a keyboard sends, shifted
    // keys included. They go to the root, which passes them to whatever the tap focused.
    KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { rootView.dispatchKeyEvent(it) }
    shadowOf(Looper.getMainLooper()).idle()
}
