/*
 * Carries the inputs for applyStyle, with sizes in dp. A null ripple or corner radius leaves the
 * button unchanged, while a null stroke or icon color clears it.
 */
package nl.elridex.coreui.extensions

import androidx.annotation.AttrRes

import nl.elridex.coreui.model.DomainButtonIconPosition

data class ButtonStyle(
    val backgroundColorRes: ButtonStyleColor,
    @AttrRes val rippleColorAttribute: Int?,
    @AttrRes val strokeColorAttribute: Int? = null,
    val strokeWidthDp: Float = 0f,
    val textColorReference: ButtonStyleColor,
    val iconColorReference: ButtonStyleColor?,
    val iconPosition: DomainButtonIconPosition,
    val cornerRadius: Int? = null,
)
