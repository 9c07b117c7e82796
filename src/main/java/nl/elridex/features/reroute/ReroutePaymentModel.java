/*
 * Carries an amount, a title and description, a disclaimer flag, a shipment key and a growable
 * list of PaymentItem entries in one object.
 */
package nl.elridex.features.reroute;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable so it can be passed as an extra; PaymentItem entries in items are Serializable too.
 */
public class ReroutePaymentModel implements Serializable {
    /**
     * PaymentItem fields are public and mutable; each item has its own description, amount and
     * count.
     */
    public static class PaymentItem implements Serializable {
        public CharSequence orderDescription;
        public int amount;
        public int count;
    }

    public final int amount;
    public final CharSequence orderTitle;
    public final CharSequence orderDescription;
    public final boolean mustAcceptDisclaimer;
    public final String shipmentKey;

    /**
     * items starts empty and cannot be replaced, so callers add entries to this list after
     * construction.
     */
    public final ArrayList<PaymentItem> items = new ArrayList<>();

    public ReroutePaymentModel(int amount, CharSequence orderTitle, CharSequence orderDescription,
                               boolean mustAcceptDisclaimer, String shipmentKey) {
        this.amount = amount;
        this.orderTitle = orderTitle;
        this.orderDescription = orderDescription;
        this.mustAcceptDisclaimer = mustAcceptDisclaimer;
        this.shipmentKey = shipmentKey;
    }
}
