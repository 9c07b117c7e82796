package nl.elridex.services.services.api.json.v4

/**
 * The type of a party.
 */
public enum class PartyType {
    /**
     * Invalid value or not specified.
     */
    Unknown,

    /**
     * The recipient.
     */
    Recipient,

    /**
     * The sender.
     */
    Sender,

    /**
     * Used to reroute (recipient) parcels to the sender.
     */
    Return,

    /**
     * Used by sender to collect a parcel.
     */
    Collect,

    /**
     * Used by sender to deliver parcel to neighbour.
     */
    Neighbour,

    /**
     * Used by sender to reroute delivery address to new address.
     */
    Rerouted,

    /**
     * Used by sender to reroute delivery address to 'Safe place' address.
     */
    SafePlace,

    /**
     * Used by sender to reroute delivery address to servicepoint where recipient can collect parcel.
     */
    ServicePoint,

    /**
     * Used by sender to reroute delivery address to a mailbox.
     */
    MailBox,
}
