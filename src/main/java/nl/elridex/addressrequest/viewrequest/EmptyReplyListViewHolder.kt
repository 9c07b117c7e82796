package nl.elridex.addressrequest.viewrequest

import nl.elridex.addressrequest.databinding.ListItemViewRequestEmptyBinding

internal class EmptyReplyListViewHolder(viewBinding: ListItemViewRequestEmptyBinding, emptyListClickHandler: () -> Unit) :
    ViewRequestViewHolder(viewBinding.root) {
    init {
        viewBinding.viewRequestEmptyButton.setOnClickListener {
            emptyListClickHandler.invoke()
        }
    }
}
