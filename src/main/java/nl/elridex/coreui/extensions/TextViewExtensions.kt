/*
 * Sets plain or Markdown-rendered text on a TextView and shows the view only when the given text
 * is neither null nor blank.
 */
package nl.elridex.coreui.extensions

import android.widget.TextView
import androidx.core.view.isVisible
import nl.elridex.coreui.utils.markdown.core.Markdown

fun TextView.setMarkdownTextAndVisibility(text: CharSequence?) {
    Markdown.setMarkdownText(this, text.toString())
    isVisible = !text.isNullOrBlank()
}

fun TextView.setTextAndVisibility(text: CharSequence?) {
    this.text = text
    isVisible = !text.isNullOrBlank()
}
