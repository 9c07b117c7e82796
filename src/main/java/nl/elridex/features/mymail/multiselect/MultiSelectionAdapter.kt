/*
 * Tracks which list positions are selected and keeps RecyclerView rows in step: tapping a row
 * flips its selection in the shared MultiSelection and redraws only that row, and once nothing
 * stays selected, selection mode is switched off through the supplied callback.
 */
package nl.elridex.features.mymail.multiselect

import androidx.recyclerview.widget.RecyclerView

abstract class MultiSelectionAdapter<T : MultiSelectionViewHolder<J>, J>(
    val multiSelection: MultiSelection,
    val selectionModeToggle: (Boolean) -> Unit,
) : RecyclerView.Adapter<T>() {

    open fun updateItem(holder: T, position: Int, item: J) {
        holder.bindItem(item, position, isItemSelected(position), multiSelection.selectionModeEnabled)
    }

    fun updateSelectionEnabled() {
        // Rebinds every row so each one picks up the new selection-mode flag.
        notifyDataSetChanged()
    }

    fun isItemSelected(position: Int): Boolean {
        return multiSelection.isItemSelected(position)
    }

    fun selectItem(position: Int) {
        // Selecting a position that is already selected removes it instead, so repeated calls on
        // one position toggle it.
        if (isItemSelected(position)) {
            multiSelection.removeItem(position)

            // Leave selection mode once the last selected item is deselected
            if (!multiSelection.hasItemsSelected()) {
                toggleSelectionMode(false)
            }
        } else {
            multiSelection.selectItem(position)
        }

        notifyItemChanged(position)
    }

    fun toggleSelectionMode(on: Boolean) {
        selectionModeToggle.invoke(on)
    }
}
