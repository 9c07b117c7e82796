/*
 * Maps each API text style to a text colour, size and typeface. Each function uses an exhaustive
 * when expression, so a new style must be handled in all three.
 */
package nl.elridex.features.dynamicui.styles

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import nl.elridex.app.R
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.services.services.dynamicui.model.ApiTextStyle

@ColorInt
internal fun ApiTextStyle.getTextColor(context: Context): Int {
    return when (this) {
        // Header2 alone reads a separate colour attribute. All other styles share the primary text
        // colour.
        ApiTextStyle.Header2 -> {
            context.getColorByAttrRef(2130968810)
        }

        ApiTextStyle.Header3, ApiTextStyle.BodySmall, ApiTextStyle.Body, ApiTextStyle.Header4 -> {
            context.getColorByAttrRef(R.attr.colorTextPrimary)
        }
    }
}

internal fun ApiTextStyle.getTextSize(): Int {
    return when (this) {
        ApiTextStyle.Header2 -> 28
        ApiTextStyle.Header3 -> 24
        ApiTextStyle.Header4 -> 20
        // Body and BodySmall share size 17 and differ only in typeface: regular versus light.
        ApiTextStyle.BodySmall, ApiTextStyle.Body -> 17
    }
}

/**
 * The result is nullable because ResourcesCompat.getFont may return null, so callers need a
 * fallback typeface.
 */
internal fun ApiTextStyle.getTypeFace(context: Context): Typeface? {
    return when (this) {
        ApiTextStyle.Header2 -> {
            ResourcesCompat.getFont(context, R.font.poppins_regular)
        }

        ApiTextStyle.Header3, ApiTextStyle.Header4 -> ResourcesCompat.getFont(
            context,
            R.font.poppins_semibold
        )

        ApiTextStyle.Body -> {
            ResourcesCompat.getFont(
                context,
                R.font.poppins_regular
            )
        }

        ApiTextStyle.BodySmall -> {
            ResourcesCompat.getFont(
                context,
                R.font.poppins_light
            )
        }
    }
}
