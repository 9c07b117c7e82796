package nl.elridex.services.services.store

/**
 * Indicates whether the user is receiving or sending shipments.
 */
enum class Mailbox {

    Receiver,
    Sender;

    /**
     * Every value that is not Sender maps to Sender, so calling this twice returns the original
     * mailbox.
     */
    fun other(): Mailbox = when (this) {
        Sender -> Receiver
        else -> Sender
    }

    companion object {
        /**
         * Matching is exact and case-sensitive against the enum names; null or unknown text yields
         * null.
         */
        fun fromString(name: String?) = when (name) {
            Receiver.name -> Receiver
            Sender.name -> Sender
            else -> null
        }
    }
}
