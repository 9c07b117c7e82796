/*
 * Supplies a fixed message lazily, for when replacing the cached shipments fails.
 */
package nl.elridex.services.services.mailbox

internal object MailboxServiceImplReplaceShipmentsInCacheClosure2 : () -> String {
    override fun invoke() = "Could not store shipments in cache."
}
