/*
 * Shows markdown text in a Compose layout by hosting a platform TextView through AndroidView.
 * MarkdownText creates the view with createMarkdownTextView, which applies the Compose TextStyle
 * through applyTextStyle, sets ellipsizing and gravity, and writes the markdown text with its
 * emphasis color. The update callback rewrites the text and color on later recompositions. Style,
 * density, ellipsize and alignment are only applied when the view is created.
 */
package nl.elridex.coreui.utils.markdown.compose

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import nl.elridex.coreui.utils.markdown.core.Markdown
import nl.elridex.coreui.utils.markdown.core.factories.EmphasisColor
import nl.elridex.domain.model.TextAlignment

@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    ellipsize: Boolean = false,
    color: EmphasisColor? = null,
    alignment: TextAlignment = TextAlignment.Left,
) {
    val density = LocalDensity.current
    // The factory runs only when the view is first created, so keying on these values throws the
    // old view away and builds a new one whenever any of them changes.
    key(style, density, ellipsize, alignment) {
    AndroidView(
        factory = remember(style, density, ellipsize, alignment, text, color) {
            { context: Context -> context.createMarkdownTextView(style, ellipsize, alignment, text, color, density) }
        },
        modifier = modifier,
        update = remember(text, color) {
            { textview: TextView ->
                with(Markdown) {
                    // Remembering this lambda on text and color gives it a new identity when
                    // either changes, which makes AndroidView run the update again.
                    textview.applyMarkdownTextWithEmphasisColor(
                        text = text,
                        emphasisColor = color,
                    )
                }
            }
        },
    )
    }
}

private fun Context.createMarkdownTextView(
    style: TextStyle?,
    ellipsize: Boolean,
    alignment: TextAlignment,
    text: String,
    color: EmphasisColor?,
    density: Density,
): TextView = TextView(this).apply {
    style?.let { applyTextStyle(it, density) }
    if (ellipsize) {
        setEllipsize(TextUtils.TruncateAt.END)
    }
    // Start and End follow the layout direction, so Left and Right swap in right-to-left locales.
    gravity = when (alignment) {
        TextAlignment.Center -> Gravity.CENTER
        TextAlignment.Left -> Gravity.START
        TextAlignment.Right -> Gravity.END
    }
    with(Markdown) {
        applyMarkdownTextWithEmphasisColor(
            text = text,
            emphasisColor = color,
        )
    }
}

fun TextView.applyTextStyle(
    style: TextStyle,
    density: Density,
) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    // Only Normal and Bold have their own font. Any other weight, including a null one, falls back
    // to the regular font.
    typeface = when (style.fontWeight) {
        FontWeight.Normal -> ResourcesCompat.getFont(context, R.font.hanken_grotesk)
        FontWeight.Bold -> ResourcesCompat.getFont(context, R.font.hanken_grotesk_bold)
        else -> {
            ElriDexLogger.debug(TAG()) { "Unsupported FontWeight: ${style.fontWeight} encountered. Defaulting to font hanken_grotesk_regular" }
            ResourcesCompat.getFont(context, R.font.hanken_grotesk)
        }
    }
    if (style.lineHeight != TextUnit.Unspecified) {
        // Converts with the current density. For example, a 20.sp line height at density 2 and
        // font scale 1 gives 40 px.
        lineHeight = (density.run { style.lineHeight.toPx() }).toInt()
    }
    if (style.color.isSpecified) {
        setTextColor(style.color.toArgb())
    }
}
