/*
 * A span that applies the given font to text while keeping the paint's current style, and it does
 * this both when drawing and when measuring.
 */
package nl.elridex.app.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(
    val font: Typeface?
) : MetricAffectingSpan() {
    fun update(tp: TextPaint?) {
        // A paint without a typeface counts as style 0, NORMAL.
        tp?.let { it.typeface = Typeface.create(font, it.typeface?.style ?: 0) }
    }

    override fun updateDrawState(textPaint: TextPaint?) = update(textPaint)
    override fun updateMeasureState(textPaint: TextPaint) = update(textPaint)
}
