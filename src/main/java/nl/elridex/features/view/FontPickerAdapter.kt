/*
 * Binds (ContentsTypeface, Boolean) pairs to FontPickerViewHolder rows, giving each holder the
 * shared item drawable and click listener.
 */
package nl.elridex.features.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.extensions.inflate
import nl.elridex.features.sendacard.editcontentstyle.ContentsTypeface
import nl.tpp.mobile.android.features.R

internal class FontPickerAdapter(
    var items: List<Pair<ContentsTypeface, Boolean>>,
    var itemDrawable: Int,
    val itemClickListener: (ContentsTypeface) -> Unit
) : RecyclerView.Adapter<FontPickerViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    /**
     * Stable ids come from the hash of fontType, so two items with the same fontType get the same
     * id.
     */
    override fun getItemId(position: Int) = items[position].first.fontType.hashCode().toLong()

    override fun onBindViewHolder(holder: FontPickerViewHolder, position: Int) =
        holder.setData(items[position].first, items[position].second)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FontPickerViewHolder(
            parent.inflate(R.layout.component_font_picker_item),
            itemDrawable,
            itemClickListener
        )
}
