/*
 * Turns each DomainButtonStyle into a ButtonStyle of theme attributes, color resources and dp
 * sizes, and applies a ButtonStyle to a MaterialButton. toButtonStyle produces the values that
 * applyStyle consumes. applyStyle resolves attribute colors against the button's context and
 * theme, and converts dp values to pixels. Some properties are always overwritten, while the
 * ripple color and the corner radius change only when the style provides them.
 */
package nl.elridex.coreui.extensions

import android.content.res.ColorStateList

import com.google.android.material.button.MaterialButton

import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainButtonIconPosition
import nl.elridex.coreui.model.DomainButtonStyle

fun MaterialButton.applyStyle(style: ButtonStyle) {
    // An Attribute color is resolved through the theme to a resource id, and a Color case already
    // holds one, so both branches give a color resource id.
    val navResId = when (val colorUiRef = style.backgroundColorRes) {
        is ButtonStyleColor.Attribute -> context.getResourceReference(colorUiRef.colorAttribute)
        is ButtonStyleColor.Color -> colorUiRef.colorRes
    }
    // Passing the theme lets color state lists that refer to theme attributes resolve.
    backgroundTintList = context.resources.getColorStateList(navResId, context.theme)

    // A null icon color sets iconTint to null, which removes any tint from an earlier style.
    iconTint = style.iconColorReference?.toColorStateList(context)

    // With no stroke attribute the stroke color is set to null; otherwise it becomes a
    // single-color list built from the resolved attribute.
    strokeColor = style.strokeColorAttribute?.let { ColorStateList.valueOf(context.getColorByAttrRef(it)) }
    // This is always written, so the default of 0f removes an earlier outline, and toInt truncates
    // any fractional pixel value.
    strokeWidth = context.convertDpToPixel(style.strokeWidthDp).toInt()

    // TEXT_END and TEXT_START are relative gravities, so Right and Left swap sides under a
    // right-to-left layout.
    iconGravity = when (style.iconPosition) {
        DomainButtonIconPosition.Right -> MaterialButton.ICON_GRAVITY_TEXT_END
        DomainButtonIconPosition.Left -> MaterialButton.ICON_GRAVITY_TEXT_START
        DomainButtonIconPosition.Top -> MaterialButton.ICON_GRAVITY_TEXT_TOP
    }

    setTextColor(style.textColorReference.toColorStateList(context))
    // With no ripple attribute the ripple stays as it was, so a reused button keeps its previous
    // ripple.
    style.rippleColorAttribute?.let { rippleColorAttribute ->
        setRippleColorResource(context.getResourceReference(rippleColorAttribute))
    }

    // Only the OkApp case sets cornerRadius (24dp), so every other style keeps the radius the
    // button already has.
    if (style.cornerRadius != null) {
        cornerRadius = context.convertDpToPixel(style.cornerRadius).toInt()
    }
}

/**
 * Primary, Secondary and Text use theme attributes and put the icon at the end; OkApp uses fixed
 * color resources, no icon tint, a left icon and rounded corners.
 */
fun DomainButtonStyle.toButtonStyle(): ButtonStyle {
    return when (this) {
        DomainButtonStyle.Primary -> {
            val iconColor = ButtonStyleColor.Color(R.color.basicWhite)
            ButtonStyle(
                backgroundColorRes = ButtonStyleColor.Attribute(R.attr.colorTextButtonSecondaryDefault),
                rippleColorAttribute = R.attr.colorRippleOnButtonPrimary,
                textColorReference = ButtonStyleColor.Color(R.color.basicWhite),
                iconColorReference = iconColor,
                iconPosition = DomainButtonIconPosition.Right
            )
        }

        // Secondary is the only case that draws an outline, 1.25dp wide.
        DomainButtonStyle.Secondary -> {
            val iconColor = ButtonStyleColor.Attribute(R.attr.colorTextButtonSecondaryDefault)
            ButtonStyle(
                backgroundColorRes = ButtonStyleColor.Attribute(R.attr.colorSurface),
                strokeColorAttribute = R.attr.colorBorderButtonSecondaryDefault,
                strokeWidthDp = 1.25f,
                rippleColorAttribute = R.attr.colorRippleOnButton,
                textColorReference = ButtonStyleColor.Attribute(R.attr.colorTextButtonSecondaryDefault),
                iconColorReference = iconColor,
                iconPosition = DomainButtonIconPosition.Right
            )
        }

        // The null stroke color and 0f width match the defaults, so Text is Secondary without the
        // outline.
        DomainButtonStyle.Text -> {
            val iconColor = ButtonStyleColor.Attribute(R.attr.colorTextButtonSecondaryDefault)
            ButtonStyle(
                backgroundColorRes = ButtonStyleColor.Attribute(R.attr.colorSurface),
                strokeColorAttribute = null,
                strokeWidthDp = 0f,
                rippleColorAttribute = R.attr.colorRippleOnButton,
                textColorReference = ButtonStyleColor.Attribute(R.attr.colorTextButtonSecondaryDefault),
                iconColorReference = iconColor,
                iconPosition = DomainButtonIconPosition.Right
            )
        }

        // A null ripple attribute leaves whatever ripple the button already has.
        DomainButtonStyle.OkApp -> {
            ButtonStyle(
                backgroundColorRes = ButtonStyleColor.Color(R.color.okApp),
                rippleColorAttribute = null,
                textColorReference = ButtonStyleColor.Color(R.color.white),
                iconColorReference = null,
                iconPosition = DomainButtonIconPosition.Left,
                cornerRadius = 24
            )
        }
    }
}
