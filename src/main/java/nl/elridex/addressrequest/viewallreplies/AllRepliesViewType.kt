package nl.elridex.addressrequest.viewallreplies

enum class AllRepliesViewType(val value: Int) {
    AddressReplyItem(0),
    EmptyAddressReply(1);

    companion object {
        fun fromValue(value: Int): AllRepliesViewType {
            // Any value other than 0, including unknown ones, resolves to EmptyAddressReply.
            return if (value == AddressReplyItem.value) AddressReplyItem else EmptyAddressReply
        }
    }
}
