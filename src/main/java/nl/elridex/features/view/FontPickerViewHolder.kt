/*
 * Binds one font choice to a Button row of a RecyclerView, showing the font's display name in that
 * font's own typeface and a leading drawable that reflects whether it is selected. Each bind
 * compares its input with the last typeface and selection it applied, so unchanged parts are not
 * set again.
 */
package nl.elridex.features.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.sendacard.editcontentstyle.ContentsTypeface

internal class FontPickerViewHolder(
	itemView: View,
	private var itemDrawable: Int,
	private val clickListener: (selectedFont: ContentsTypeface) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
	private var currentTypeface: ContentsTypeface? = null
	private var currentSelected: Boolean? = null

	fun setData(typeface: ContentsTypeface, isSelected: Boolean) {
		val button = itemView as Button

		if (currentTypeface != typeface) {
			button.text = button.resources.getString(typeface.fontType.displayName)
			button.typeface = typeface.typeface

			button.setOnClickListener { clickListener(typeface) }

			currentTypeface = typeface
		}

		// Both cached fields start null, so the first setData call always sets the text, typeface,
		// click listener and drawable.
		if (currentSelected != isSelected) {
			// Drawable shown when the font is not selected
			val drawable = if (isSelected) itemDrawable else 2131230917
			button.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

			currentSelected = isSelected
		}
	}
}
