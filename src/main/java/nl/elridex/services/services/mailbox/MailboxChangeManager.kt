/*
 * Process-wide relay that passes each shipment change on to every registered listener; the set
 * drops duplicate registrations, so each listener is called once per change.
 */
package nl.elridex.services.services.mailbox

import java.util.HashSet

object MailboxChangeManager : MailboxChangeListener {

    private val listeners = HashSet<MailboxChangeListener>()

    override fun onShipmentsChanged() {
        listeners.forEach(MailboxChangeListener::onShipmentsChanged)
    }

    fun addOnMailboxChangeListener(listener: MailboxChangeListener) {
        listeners.add(listener)
    }

    fun removeMailboxChangeListener(listener: MailboxChangeListener) {
        listeners.remove(listener)
    }

}
