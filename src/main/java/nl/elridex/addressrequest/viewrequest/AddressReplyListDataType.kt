package nl.elridex.addressrequest.viewrequest

import nl.elridex.addressrequest.services.model.AddressReply

internal sealed class AddressReplyListDataType {
    object EmptyRequestListItem : AddressReplyListDataType()
    class AddressReplyItem(val addressReply: AddressReply) : AddressReplyListDataType()
}
