/*
 * Adds a bold text appearance to strong emphasis. It is appended on top of Markwon's default spans
 * for that node.
 */
package nl.elridex.coreui.utils.markdown.core.factories

import android.content.Context
import android.text.style.TextAppearanceSpan
import io.noties.markwon.MarkwonSpansFactory
import nl.elridex.coreui.R
import org.commonmark.node.StrongEmphasis

fun MarkwonSpansFactory.Builder.customEmphasisStrongFactory(context: Context) = apply {
    appendFactory(StrongEmphasis::class.java) { _, _ -> TextAppearanceSpan(context, R.style.ElriDexMarkdownBoldTextAppearance) }
}
