/*
 * Holds the prepared button colours and stroke. The stroke defaults of a null colour and zero
 * width mean no outline, as Primary and Text use.
 */
package nl.elridex.features.dynamicui.styles

import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.Px

internal data class ButtonStyle(
    @AttrRes @ColorRes val backgroundColorResource: Int,
    val iconColor: ColorStateList,
    @AttrRes @ColorRes val rippleColorResource: Int,
    val strokeColor: ColorStateList? = null,
    @Px val strokeWidth: Int = 0,
    val textColor: ColorStateList
)
