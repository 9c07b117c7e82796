/*
 * Vertical RecyclerView listing ContentsTypeface entries through a FontPickerAdapter and passing
 * each clicked typeface to typefacePickedListener.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.features.R
import nl.elridex.features.sendacard.editcontentstyle.ContentsTypeface

class FontPicker : RecyclerView {

    var typefacePickedListener: (ContentsTypeface) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    /**
     * The item drawable comes from the FontPicker styleable attributes and is handed to every view
     * holder.
     */
    fun init(attrs: AttributeSet, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontPicker, defStyle, 0)

        // First FontPicker attribute: drawable used for the items, with a default drawable resource
        val itemDrawableResId = typedArray.getResourceId(
            0,
            2131230937
        )

        layoutManager = LinearLayoutManager(context)
        // The lambda reads typefacePickedListener on every click, so assigning a listener later
        // still takes effect.
        adapter = FontPickerAdapter(emptyList(), itemDrawableResId) { typeface ->
            typefacePickedListener.invoke(typeface)
        }
    }

    /**
     * Replaces the whole list and redraws all rows; the Boolean in each pair reaches
     * FontPickerViewHolder.setData.
     */
    fun setFonts(newFonts: List<Pair<ContentsTypeface, Boolean>>) {
        (adapter as FontPickerAdapter).let {
            it.items = newFonts
            it.notifyDataSetChanged()
        }
    }
}
