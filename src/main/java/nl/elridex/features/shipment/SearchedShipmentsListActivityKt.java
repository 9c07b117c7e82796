/*
 * Holds the shared string constant MAIL_BOX, whose value is "mailbox".
 */
package nl.elridex.features.shipment;

public final class SearchedShipmentsListActivityKt {
    public static final String MAIL_BOX = "mailbox";
}
