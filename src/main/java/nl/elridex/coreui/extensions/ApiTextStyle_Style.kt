/*
 * Resolves how each TextStyle looks: a text color from a theme attribute, a size in sp and a font
 * resource. The three lookups are separate exhaustive when-expressions, so a new TextStyle case
 * needs an entry in each of them.
 */
package nl.elridex.coreui.extensions

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.core.content.res.ResourcesCompat
import nl.elridex.coreui.R
import nl.elridex.domain.model.TextStyle

/**
 * Header3 and Header4 share the subtle heading color, and both body styles share the default text
 * color, so those pairs differ only in size.
 */
@ColorInt
fun TextStyle.getTextColor(context: Context): Int {
    return when (this) {
        TextStyle.Header2 -> context.getColorByAttrRef(R.attr.colorHeadingDefault)

        TextStyle.Header3 -> context.getColorByAttrRef(R.attr.colorHeadingSubtle)

        TextStyle.Header4 -> context.getColorByAttrRef(R.attr.colorHeadingSubtle)

        TextStyle.Body -> context.getColorByAttrRef(R.attr.colorTextDefault)

        TextStyle.BodySmall -> context.getColorByAttrRef(R.attr.colorTextDefault)
    }
}

/**
 * This is a plain sp number, not pixels; for example, BodySmall gives 14, and callers must convert
 * it themselves.
 */
@get:Dimension(unit = Dimension.SP)
val TextStyle.textSize: Int
    get() {
        return when (this) {
            TextStyle.Header2 -> 28
            TextStyle.Header3 -> 20
            TextStyle.Header4 -> 18
            TextStyle.Body -> 17
            TextStyle.BodySmall -> 14
        }
    }

/**
 * Headers use one font and body styles another; the result is nullable because
 * ResourcesCompat.getFont can return null.
 */
fun TextStyle.getTypeFace(context: Context): Typeface? {
    return when (this) {
        TextStyle.Header2 -> ResourcesCompat.getFont(context, R.font.abc_rom)
        TextStyle.Header3 -> ResourcesCompat.getFont(context, R.font.abc_rom)
        TextStyle.Header4 -> ResourcesCompat.getFont(context, R.font.abc_rom)
        TextStyle.Body -> ResourcesCompat.getFont(context, R.font.hanken_grotesk)
        TextStyle.BodySmall -> ResourcesCompat.getFont(context, R.font.hanken_grotesk)
    }
}
