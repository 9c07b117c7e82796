/*
 * Suspend predicate over RegistrationState built on one equality test, so its result changes for
 * only a single state value.
 */
package nl.elridex.data.dynamicui.remote.repository

import nl.elridex.domain.repository.local.RegistrationState

// Matches every registration state except Registered.
internal class DeviceRegistrationStateRepoImplStateClosure : suspend (RegistrationState) -> Boolean {
    override suspend fun invoke(state: RegistrationState): Boolean = state != RegistrationState.Registered
}
