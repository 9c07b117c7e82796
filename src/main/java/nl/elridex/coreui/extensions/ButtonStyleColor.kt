/*
 * Describes a button color as either a color resource or a theme attribute, and turns either form
 * into a ColorStateList for tinting.
 */
package nl.elridex.coreui.extensions

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

sealed interface ButtonStyleColor {
    data class Color(@ColorRes val colorRes: Int) : ButtonStyleColor
    data class Attribute(@AttrRes val colorAttribute: Int) : ButtonStyleColor

    /**
     * A Color resource keeps its state-dependent colors, while an Attribute resolves to one color
     * that applies to every state.
     */
    @Suppress("SpellCheckingInspection")
    fun toColorStateList(context: Context): ColorStateList = when (this) {
        is Color -> context.getColorStateList(colorRes)
        is Attribute -> ColorStateList.valueOf(context.getColorByAttrRef(colorAttribute))
    }
}
