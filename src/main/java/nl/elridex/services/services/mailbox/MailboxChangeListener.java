/*
 * Callback notified when the set of shipments changes.
 */
package nl.elridex.services.services.mailbox;

public interface MailboxChangeListener {
    void onShipmentsChanged();
}
