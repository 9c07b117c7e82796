package nl.elridex.services.services.api.json.v4

/**
 * Indicates if evening delivery or delivery to neighbour is already paid for or needs a payment
 * added.
 */
public enum class PaymentRequired {

    /**
     * Delivery does not need to be evening delivery. Delivery does already happen in the morning or
     * afternoon.
     */
    None,

    /**
     * Already paid by another agent than the current customer.
     */
    PaidBySponsor,

    /**
     * Already paid by customer for a reroute earlier (and still valid).
     */
    AlreadyPaidForEarlierReroute,

    /**
     * Already paid for with the shipment.
     */
    AlreadyPaidForShipment,

    /**
     * Not yet paid by customer for a reroute for this particular shipment.
     */
    Yes,
    /**
     * The semicolon ends the constant list so members can follow.
     */
    ;

    /**
     * Whether evening delivery is already paid for.
     */
    public fun isPaidForEvening(): Boolean = when (this) {
        // Yes and None both return false: None is not a payment state, and Yes means payment is
        // still outstanding. A new constant falls into the else branch as unpaid unless it is
        // added here.
        PaidBySponsor,
        AlreadyPaidForEarlierReroute,
        AlreadyPaidForShipment,
        -> true
        else -> false
    }
}
