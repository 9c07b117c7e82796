/*
 * Holds a session together with a boolean saying whether it is new.
 */
package nl.elridex.data.storage.source.preferences

data class ProfileCloudSessionResult(
    val session: ProfileCloudSession,
    val newSession: Boolean,
)
