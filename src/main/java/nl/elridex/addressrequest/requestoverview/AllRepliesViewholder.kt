/*
 * Binds the summary row for replies across all requests, with a fixed title, the same
 * zero-or-plural reply text as a single request row, and a click handler that takes no arguments.
 */
package nl.elridex.addressrequest.requestoverview

import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.ListItemAddressRequestWithMarginTopBinding

internal class AllRepliesViewholder(
    private val viewBinding: ListItemAddressRequestWithMarginTopBinding,
    private val requestClickHandler: () -> Unit
) : RequestOverviewViewHolder(viewBinding.root) {

    fun setData(totalNumberOfAddressReplies: Int) {
        with(viewBinding.listItemAddressRequest) {
            val name = itemView.context.getString(R.string.request_overview_all_requests_title)
            // A total of 0 shows the dedicated zero string, and any other total, such as 5, serves
            // as both the plural quantity and its format argument.
            val replyDescription = if (totalNumberOfAddressReplies == 0) {
                resources.getString(R.string.request_overview_number_of_replies_zero)
            } else {
                itemView.resources.getQuantityString(
                    R.plurals.request_overview_address_replies,
                    totalNumberOfAddressReplies,
                    totalNumberOfAddressReplies
                )
            }

            setTextAndTitle(
                titleValue = name,
                textValue = replyDescription
            )
            setClickHandler(requestClickHandler)
        }
    }
}
