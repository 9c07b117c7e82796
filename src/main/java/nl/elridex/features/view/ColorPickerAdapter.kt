/*
 * Binds a list of color choices to swatch rows, one row per entry, and gives each row the shared
 * click callback. Each row's id is its parsed color value, which lets RecyclerView match rows
 * across notifyDataSetChanged refreshes.
 */
package nl.elridex.features.view

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.extensions.inflate
import nl.tpp.mobile.android.features.R

class ColorPickerAdapter(
    var colors: List<ColorPickerChoice>,
    val colorClickedListener: (ColorPickerChoice) -> Unit
) : RecyclerView.Adapter<ColorPickerViewHolder>() {
    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return colors.count()
    }

    // The parsed color value doubles as the stable item id
    override fun getItemId(position: Int): Long {
        // A color string that Color.parseColor cannot read throws IllegalArgumentException here
        // and also during binding.
        return Color.parseColor(colors[position].color).toLong()
    }

    override fun onBindViewHolder(holder: ColorPickerViewHolder, position: Int) {
        holder.setColor(colors[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPickerViewHolder {
        return ColorPickerViewHolder(parent.inflate(R.layout.component_color_picker_color), colorClickedListener)
    }
}
