/*
 * Base holder for selectable rows: subclasses draw an item using its selected and selection-mode
 * flags, and report taps through the two callbacks.
 */
package nl.elridex.features.mymail.multiselect

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MultiSelectionViewHolder<T>(
    view: View,
    val selectItemToggle: (Int) -> Unit,
    val selectionModeToggle: (Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    abstract fun bindItem(item: T, position: Int, selected: Boolean, selectionMode: Boolean)
}
