/*
 * Bundles a session with a boolean newSession flag, with no logic of its own.
 */
package nl.elridex.services.services.profilecloud.model

internal data class ProfileCloudSessionResult(
    val session: ProfileCloudSession,
    val newSession: Boolean,
)
