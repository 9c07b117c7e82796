package nl.elridex.addressrequest.viewrequest

import nl.elridex.addressrequest.databinding.ListItemAddressReplyBinding
import nl.elridex.addressrequest.services.model.AddressReply

internal class AddressReplyViewHolder(private val viewBinding: ListItemAddressReplyBinding, private val requestClickHandler: (AddressReply) -> Unit) :
    ViewRequestViewHolder(viewBinding.root) {
    fun setData(addressReply: AddressReply) {
        viewBinding.listItemAddressReply.apply {
            setUnreadVisible(!addressReply.isRead)
            setTextAndTitle(addressReply.person.fullName, null)
            setClickHandler {
                requestClickHandler.invoke(addressReply)
            }
            avatar.setFullName(
                addressReply.person.firstName,
                addressReply.person.lastName,

                )
            setAvatarVisible(true)
        }
    }
}
