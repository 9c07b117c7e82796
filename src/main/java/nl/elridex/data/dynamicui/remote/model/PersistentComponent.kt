/*
 * All three strings are nullable, so each one may be absent independently of the others.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * A component whose value the app keeps under its persistence id.
 */
interface PersistentComponent {
    val defaultValue: String?
    val persistenceId: String?
    val value: String?
}
