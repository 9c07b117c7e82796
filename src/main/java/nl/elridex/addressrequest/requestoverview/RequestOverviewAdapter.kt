/*
 * Adapts a mixed list of overview rows to RecyclerView: getItemViewType maps each ListDataType
 * subclass to a number, onCreateViewHolder inflates the matching binding and passes in the
 * handlers it needs, and onBindViewHolder casts the item back to the subclass implied by the
 * holder. All three steps read the same items list, so a replaced list needs a RecyclerView notify
 * call to keep positions and types in step.
 */
package nl.elridex.addressrequest.requestoverview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.ListItemAddressRequestBinding
import nl.elridex.addressrequest.databinding.ListItemAddressRequestWithMarginTopBinding
import nl.elridex.addressrequest.databinding.ListItemRequestOverviewEmptyBinding
import nl.elridex.addressrequest.databinding.ListItemRequestOverviewIntroBinding
import nl.elridex.addressrequest.services.model.AddressRequest

/**
 * items is a public var read on every count, create and bind, and the five handlers pass unchanged
 * into whichever holders use them.
 */
class RequestOverviewAdapter(
    var items: List<ListDataType>,
    private val requestClickHandler: (addressRequest: AddressRequest) -> Unit,
    private val allRepliesClickHandler: () -> Unit,
    private val emptyListClickHandler: () -> Unit,
    private val loginClickHandler: () -> Unit,
    private val createAccountClickHandler: () -> Unit
) : RecyclerView.Adapter<RequestOverviewViewHolder>() {

    /**
     * Dispatches on the holder's class, which onCreateViewHolder picked from the item type at this
     * position, so each cast below matches as long as items did not change between the two calls.
     */
    override fun onBindViewHolder(holder: RequestOverviewViewHolder, position: Int) {
        when {
            holder is AddressRequestViewholder -> {
                holder.setData((items[position] as ListDataType.AddressRequestItem).addressRequest)
            }
            holder is EmptyRequestListViewHolder -> {
                val item = items[position] as ListDataType.EmptyRequestListItem

                // The original text is kept in the view tag so a recycled holder can restore it.
                if (item.hideStartOption) {
                    // When the start option is hidden, the text is replaced by the plain empty
                    // list message and the button is set to GONE, so it takes no layout space.
                    holder.itemView.findViewById<TextView>(R.id.request_overview_empty_text)?.let {
                        // Only the first swap stores the text, so a second hidden bind does not
                        // overwrite the saved original with the replacement message.
                        if (it.tag == null) it.tag = it.text
                        it.text = it.context.getString(R.string.request_overview_empty_list)
                    }
                    holder.itemView.findViewById<View>(R.id.request_overview_empty_button)?.apply {
                        visibility = View.GONE
                    }
                } else {
                    // Restores the saved text only if a tag exists, so a holder that was never
                    // bound as hidden keeps its inflated text.
                    holder.itemView.findViewById<TextView>(R.id.request_overview_empty_text)?.let {
                        (it.tag as? CharSequence)?.let { original -> it.text = original }
                    }
                    holder.itemView.findViewById<View>(R.id.request_overview_empty_button)?.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
            holder is AllRepliesViewholder -> {
                holder.setData((items[position] as ListDataType.AllAddressRepliesItem).totalNumberOfAddressReplies)
            }
            holder is IntroListViewHolder -> {
                val item = items[position] as ListDataType.IntroItem
                // The button is hidden or shown again on every bind.
                if (item.hideCreateAccountOption) {
                    holder.itemView.findViewById<View>(R.id.intro_create_account_button)?.apply {
                        visibility = View.GONE
                    }
                } else {
                    holder.itemView.findViewById<View>(R.id.intro_create_account_button)?.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each view type gets its own binding, and an unknown view type makes error throw
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestOverviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ADDRESS -> {
                // The parent is passed for layout params only, since RecyclerView attaches the
                // returned view itself.
                val viewBinding = ListItemAddressRequestBinding.inflate(layoutInflater, parent, false)
                AddressRequestViewholder(viewBinding, requestClickHandler)
            }
            VIEW_TYPE_EMPTY_LIST -> {
                val viewBinding = ListItemRequestOverviewEmptyBinding.inflate(layoutInflater, parent, false)
                EmptyRequestListViewHolder(viewBinding, emptyListClickHandler)
            }
            VIEW_TYPE_ALL_REPLIES -> {
                val viewBinding = ListItemAddressRequestWithMarginTopBinding.inflate(layoutInflater, parent, false)
                AllRepliesViewholder(viewBinding, allRepliesClickHandler)
            }
            VIEW_TYPE_INTRO -> {
                val viewBinding = ListItemRequestOverviewIntroBinding.inflate(layoutInflater, parent, false)
                IntroListViewHolder(viewBinding, loginClickHandler, createAccountClickHandler)
            }
            else -> error("Item not supported")
        }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    /**
     * Every sealed subclass is matched, so no else is needed; for example an IntroItem yields 4,
     * which onCreateViewHolder turns into an IntroListViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListDataType.AddressRequestItem -> VIEW_TYPE_ADDRESS
            is ListDataType.EmptyRequestListItem -> VIEW_TYPE_EMPTY_LIST
            is ListDataType.AllAddressRepliesItem -> VIEW_TYPE_ALL_REPLIES
            is ListDataType.IntroItem -> VIEW_TYPE_INTRO
        }
    }

    companion object {
        /**
         * These numbers only need to differ from each other, because they exist to link
         * getItemViewType to onCreateViewHolder.
         */
        private const val VIEW_TYPE_ADDRESS = 1
        private const val VIEW_TYPE_EMPTY_LIST = 2
        private const val VIEW_TYPE_ALL_REPLIES = 3
        private const val VIEW_TYPE_INTRO = 4
    }
}
