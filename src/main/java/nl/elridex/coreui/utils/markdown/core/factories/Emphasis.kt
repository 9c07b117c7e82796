/*
 * Styles markdown emphasis as text in a theme-resolved color, drawn in the regular text
 * appearance. OnBrand selects the on-brand color attribute. Any other value, including null,
 * selects the standard attribute. The color is resolved from the context each time a span is
 * created.
 */
package nl.elridex.coreui.utils.markdown.core.factories

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import io.noties.markwon.MarkwonSpansFactory
import nl.elridex.coreui.R
import nl.elridex.coreui.extensions.getColorByAttrRef
import org.commonmark.node.Emphasis

fun MarkwonSpansFactory.Builder.customEmphasisFactory(context: Context, emphasisColor: EmphasisColor?) = apply {
    setFactory(Emphasis::class.java) { _, _ ->
        ForegroundColorSpan(
            context.getColorByAttrRef(
                if (emphasisColor == EmphasisColor.OnBrand) R.attr.colorTextEmphasisOnBrand else R.attr.colorTextEmphasis,
            ),
        )
    }
    appendFactory(Emphasis::class.java) { _, _ ->
        // Emphasis is italic by default, so revert that.
        TextAppearanceSpan(context, R.style.ElriDexMarkdownRegularTextAppearance)
    }
}
