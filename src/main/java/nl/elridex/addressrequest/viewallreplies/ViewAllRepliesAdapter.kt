package nl.elridex.addressrequest.viewallreplies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.ListItemAddressReplyBinding
import nl.elridex.addressrequest.services.model.AddressReply

/**
 * Reassigning items does not notify the adapter by itself; callers must trigger a refresh.
 */
class ViewAllRepliesAdapter(
    var items: List<AddressReplyListDataType>,
    private val requestClickHandler: (addressReply: AddressReply) -> Unit,
) : RecyclerView.Adapter<ViewRequestViewHolder>() {

    override fun onBindViewHolder(holder: ViewRequestViewHolder, position: Int) {
        when (holder) {
            is AddressReplyViewHolder -> {
                // The cast holds only because getItemViewType sends every AddressReplyItem to an
                // AddressReplyViewHolder; breaking that mapping throws ClassCastException.
                val item = items[position] as AddressReplyListDataType.AddressReplyItem
                holder.setData(item.addressReply)
            }
            is EmptyAddressReplyViewHolder -> {
                // Do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewRequestViewHolder =
        when (AllRepliesViewType.fromValue(viewType)) {
            AllRepliesViewType.AddressReplyItem -> {
                // attachToParent is false because RecyclerView adds the view itself.
                val viewBinding = ListItemAddressReplyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                AddressReplyViewHolder(viewBinding, requestClickHandler)
            }
            AllRepliesViewType.EmptyAddressReply -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_no_replies_found, parent, false)
                EmptyAddressReplyViewHolder(view)
            }
        }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // The empty object's hash stays the same; AddressReplyItem is a plain class, so its hash
        // follows the wrapper instance, not the reply.
        return items[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AddressReplyListDataType.AddressReplyItem -> AllRepliesViewType.AddressReplyItem
            is AddressReplyListDataType.EmptyAddressReplyItem -> AllRepliesViewType.EmptyAddressReply
        }.value
    }
}
