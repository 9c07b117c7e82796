/*
 * Shows a horizontal row of color swatches and passes each tapped choice to a listener the caller
 * can replace. The adapter starts with an empty list, and setColors swaps in the whole list and
 * redraws every row.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ColorPicker(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    var colorPickedListener: (ColorPickerChoice) -> Unit = {}

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The lambda reads colorPickedListener when a tap happens, so a listener assigned later
        // still receives the taps.
        adapter = ColorPickerAdapter(emptyList()) { colorChoice ->
            colorPickedListener(colorChoice)
        }
    }

    fun setColors(newColors: List<ColorPickerChoice>) {
        val colorPickerAdapter = adapter as ColorPickerAdapter
        colorPickerAdapter.colors = newColors
        colorPickerAdapter.notifyDataSetChanged()
    }
}
