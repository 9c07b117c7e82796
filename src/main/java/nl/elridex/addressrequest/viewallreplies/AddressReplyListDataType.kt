package nl.elridex.addressrequest.viewallreplies

import nl.elridex.addressrequest.services.model.AddressReply

/**
 * Used for adapter objects displayed in the all-replies recycler view.
 */
sealed class AddressReplyListDataType {
    class AddressReplyItem(val addressReply: AddressReply) : AddressReplyListDataType()
    /**
     * Single placeholder row, for which the adapter inflates the no-replies layout instead of a
     * reply.
     */
    object EmptyAddressReplyItem: AddressReplyListDataType()
}
