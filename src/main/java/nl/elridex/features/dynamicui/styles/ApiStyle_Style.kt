/*
 * Builds a ButtonStyle of theme colours and stroke values from an API button style, then writes it
 * onto a MaterialButton. A Context whose theme defines the referenced attributes is needed to
 * build the style. Only Secondary sets a stroke.
 */
package nl.elridex.features.dynamicui.styles

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton
import nl.elridex.app.R
import nl.elridex.coreui.extensions.convertDpToPixel
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.coreui.extensions.getResourceReference
import nl.elridex.services.services.dynamicui.model.ApiStyle

internal fun ApiStyle.toButtonStyle(context: Context): ButtonStyle =
    when (this) {
        // Primary takes its icon and text colour from one colour-state-list resource, so both can
        // change with button state.
        ApiStyle.Primary -> ButtonStyle(
            backgroundColorResource = context.getResourceReference(R.attr.colorPrimaryPersistent),
            iconColor = context.getColorStateList(R.color.button_primary_text),
            rippleColorResource = context.getResourceReference(2130968807),
            textColor = context.getColorStateList(R.color.button_primary_text)
        )
        // Secondary and Text wrap one theme colour with valueOf, so it stays the same in every
        // state. Secondary differs from Text only by its outline.
        ApiStyle.Secondary -> ButtonStyle(
            backgroundColorResource = context.getResourceReference(R.attr.colorSurfacePrimary),
            iconColor = ColorStateList.valueOf(
                context.getColorByAttrRef(R.attr.colorPrimaryPersistent)
            ),
            rippleColorResource = context.getResourceReference(2130968806),
            strokeColor = ColorStateList.valueOf(
                context.getColorByAttrRef(R.attr.colorPrimaryPersistent)
            ),
            strokeWidth = context.convertDpToPixel(dp = 1.25f).toInt(),
            textColor = ColorStateList.valueOf(
                context.getColorByAttrRef(R.attr.colorPrimaryPersistent)
            )
        )
        ApiStyle.Text -> ButtonStyle(
            backgroundColorResource = context.getResourceReference(R.attr.colorSurfacePrimary),
            iconColor = ColorStateList.valueOf(
                context.getColorByAttrRef(R.attr.colorPrimaryPersistent)
            ),
            rippleColorResource = context.getResourceReference(2130968806),
            textColor = ColorStateList.valueOf(
                context.getColorByAttrRef(R.attr.colorPrimaryPersistent)
            )
        )
    }

/**
 * Sets every field, including a null stroke colour and a zero width, so an outline left by an
 * earlier style is cleared.
 */
internal fun MaterialButton.applyStyle(style: ButtonStyle) {
    val context = this.context
    // The id is resolved against the view's theme and must name a colour resource.
    backgroundTintList = context.resources.getColorStateList(style.backgroundColorResource, context.theme)
    setIconTint(style.iconColor)
    strokeColor = style.strokeColor
    strokeWidth = style.strokeWidth
    setTextColor(style.textColor)
    setRippleColorResource(style.rippleColorResource)
}
