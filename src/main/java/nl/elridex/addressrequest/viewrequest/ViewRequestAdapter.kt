package nl.elridex.addressrequest.viewrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.addressrequest.databinding.ListItemAddressReplyBinding
import nl.elridex.addressrequest.databinding.ListItemViewRequestEmptyBinding
import nl.elridex.addressrequest.services.model.AddressReply

internal class ViewRequestAdapter(
    var items: List<AddressReplyListDataType>,
    private val requestClickHandler: (AddressReply) -> Unit,
    private val emptyListClickHandler: () -> Unit
) : RecyclerView.Adapter<ViewRequestViewHolder>() {

    override fun onBindViewHolder(holder: ViewRequestViewHolder, position: Int) {
        if (holder is AddressReplyViewHolder) {
            val item = items[position] as AddressReplyListDataType.AddressReplyItem
            holder.setData(item.addressReply)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewRequestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = ListItemAddressReplyBinding.inflate(inflater, parent, false)
                AddressReplyViewHolder(binding, requestClickHandler)
            }
            2 -> {
                val binding = ListItemViewRequestEmptyBinding.inflate(inflater, parent, false)
                EmptyReplyListViewHolder(binding, emptyListClickHandler)
            }
            else -> {
                throw IllegalStateException("Item not supported")
            }
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AddressReplyListDataType.AddressReplyItem -> {
                1
            }
            is AddressReplyListDataType.EmptyRequestListItem -> {
                2
            }
        }
    }
}
