/*
 * Wires the empty list button to its handler once, at creation, while the adapter's bind step
 * changes the text and button visibility for each item.
 */
package nl.elridex.addressrequest.requestoverview

import nl.elridex.addressrequest.databinding.ListItemRequestOverviewEmptyBinding

internal class EmptyRequestListViewHolder(
    viewBinding: ListItemRequestOverviewEmptyBinding,
    emptyListClickHandler: () -> Unit
) : RequestOverviewViewHolder(viewBinding.root) {

    init {
        viewBinding.requestOverviewEmptyButton.setOnClickListener {
            emptyListClickHandler.invoke()
        }
    }
}
