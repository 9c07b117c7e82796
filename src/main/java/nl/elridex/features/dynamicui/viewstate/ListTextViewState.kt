/*
 * Render state for a text row: the text, bullet visibility flags with an optional bullet
 * representation, and the text size, colour and optional typeface.
 */
package nl.elridex.features.dynamicui.viewstate

import android.graphics.Typeface
import nl.elridex.features.dynamicui.styles.BulletRepresentation

data class ListTextViewState(
    val text: String,
    val bulletHolderVisible: Boolean,
    val bulletTextVisible: Boolean,
    val bulletImageVisible: Boolean,
    val bulletRepresentation: BulletRepresentation?,
    val textSize: Int,
    val typeface: Typeface?,
    val textColor: Int,
)
