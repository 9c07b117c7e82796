/*
 * Binds one address request row: the title is the request name, the text is a reply count phrase,
 * the unread marker shows when any reply is unread, and a click hands the bound request to the
 * adapter's handler.
 */
package nl.elridex.addressrequest.requestoverview

import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.ListItemAddressRequestBinding
import nl.elridex.addressrequest.services.model.AddressRequest

class AddressRequestViewholder(
    private val viewBinding: ListItemAddressRequestBinding,
    private val requestClickHandler: (addressRequest: AddressRequest) -> Unit
) : RequestOverviewViewHolder(viewBinding.root) {

    fun setData(addressRequest: AddressRequest) {
        with(viewBinding.listItemAddressRequest) {
            // Zero uses its own string instead of a plural form, while 3 replies selects the
            // plural for quantity 3 and also passes 3 as the format argument.
            val replyDescription = if (addressRequest.numberOfReplies == 0) {
                resources.getString(R.string.request_overview_number_of_replies_zero)
            } else {
                itemView.resources.getQuantityString(
                    R.plurals.request_overview_address_replies,
                    addressRequest.numberOfReplies,
                    addressRequest.numberOfReplies
                )
            }

            setTextAndTitle(
                titleValue = addressRequest.name,
                textValue = replyDescription
            )
            setUnreadVisible(addressRequest.numberOfUnreadReplies > 0)
            setClickHandler {
                requestClickHandler.invoke(addressRequest)
            }
        }
    }
}
