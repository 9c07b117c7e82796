/*
 * TextView helpers: one sets text and hides the view when that text is null or blank, the other
 * clears the underline on every URLSpan range of a Spannable before setting it as text.
 */
package nl.elridex.app.extensions

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

var TextView.textAndVisibility: CharSequence?
    get() = text
    set(value) {
        text = value
        visible = !value.isNullOrBlank()
    }

fun TextView?.setTextURLnoUnderline(s: Spannable) {

    s.getSpans(0, s.length, URLSpan::class.java)
        .forEach { urlSpan ->
            s.setSpan(object : UnderlineSpan() {
                // The URLSpans stay in the text; each added span covers one link's range and only
                // turns the underline flag off when that text is drawn.
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }, s.getSpanStart(urlSpan), s.getSpanEnd(urlSpan), 0)
        }

    this?.text = s
}
