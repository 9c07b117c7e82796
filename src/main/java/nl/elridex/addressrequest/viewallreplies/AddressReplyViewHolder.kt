package nl.elridex.addressrequest.viewallreplies

import nl.elridex.addressrequest.databinding.ListItemAddressReplyBinding
import nl.elridex.addressrequest.services.model.AddressReply

class AddressReplyViewHolder(
    private val viewBinding: ListItemAddressReplyBinding,
    private val requestClickHandler: (addressReply: AddressReply) -> Unit,
) : ViewRequestViewHolder(viewBinding.root) {

    fun setData(addressReply: AddressReply) {
        with(viewBinding.listItemAddressReply) {
            setUnreadVisible(!addressReply.isRead)
            setTextAndTitle(addressReply.person.fullName, null)


            // The lambda captures the reply bound on this call, so a recycled holder reports its
            // current reply.
            setClickHandler { requestClickHandler(addressReply) }

            // The avatar gets the separate name parts, while the text uses the full name.
            avatar.setFullName(
                firstName = addressReply.person.firstName,
                lastName = addressReply.person.lastName,
            )
            setAvatarVisible(true)
        }
    }
}
