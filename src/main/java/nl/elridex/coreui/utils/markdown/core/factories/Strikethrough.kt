/*
 * Adds the regular text appearance to strikethrough. It is appended alongside the strike span that
 * StrikethroughPlugin supplies.
 */
package nl.elridex.coreui.utils.markdown.core.factories

import android.content.Context
import android.text.style.TextAppearanceSpan
import io.noties.markwon.MarkwonSpansFactory
import nl.elridex.coreui.R
import org.commonmark.ext.gfm.strikethrough.Strikethrough

fun MarkwonSpansFactory.Builder.customStrikethroughFactory(context: Context) = apply {
    appendFactory(Strikethrough::class.java) { _, _ -> TextAppearanceSpan(context, R.style.ElriDexMarkdownRegularTextAppearance) }
}
