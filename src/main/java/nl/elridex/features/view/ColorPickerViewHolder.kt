/*
 * Paints one swatch row from a color choice: it tints the button, animates the button's elevation
 * and shows or hides the selection indicator. Each bind puts in a new click listener tied to the
 * given choice in place of the old one.
 */
package nl.elridex.features.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.R

class ColorPickerViewHolder(itemView: View, val colorClickedListener: (ColorPickerChoice) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    fun setColor(color: ColorPickerChoice) {
        itemView.findViewById<ImageButton>(R.id.color_picker_button).let { button ->
            button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color.color))
            // Selected colors lie flat, the others are raised
            (if (color.selected) 0f else 16f).let { elevation ->
                button.animate().z(elevation).setDuration(150).start()
            }
            // The listener is set again on every bind so that a recycled row reports its current
            // choice, not one from an earlier bind.
            button.setOnClickListener {
                colorClickedListener(color)
            }
        }
        itemView.findViewById<ImageView>(R.id.color_picker_selected_indicator).setVisible(color.selected)
    }
}
