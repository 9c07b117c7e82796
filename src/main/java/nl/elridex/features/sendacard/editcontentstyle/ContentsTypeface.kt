/*
 * Pairs a selectable font type with its loaded typeface, which may be null.
 */
package nl.elridex.features.sendacard.editcontentstyle

import android.graphics.Typeface

import nl.elridex.features.order.model.SelectableFontType

data class ContentsTypeface(
    val fontType: SelectableFontType,
    val typeface: Typeface?
)
