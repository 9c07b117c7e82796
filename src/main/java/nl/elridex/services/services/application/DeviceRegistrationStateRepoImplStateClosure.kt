/*
 * Stateless suspend predicate on RegistrationState; it holds no fields, so any two instances
 * behave identically.
 */
package nl.elridex.services.services.application

import nl.elridex.domain.repository.local.RegistrationState

// True for every state other than Registered.
internal class DeviceRegistrationStateRepoImplStateClosure() : suspend (RegistrationState) -> Boolean {
    public override suspend operator fun invoke(state: RegistrationState): Boolean =
        state != RegistrationState.Registered
}
