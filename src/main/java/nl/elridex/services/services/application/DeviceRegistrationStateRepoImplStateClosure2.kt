/*
 * Suspend handler shaped like a flow catch block: it receives the collector and the thrown cause,
 * ignores the cause, and emits a single Registered value instead.
 */
package nl.elridex.services.services.application

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.repository.local.RegistrationState

// On an error, falls back to emitting Registered.
internal class DeviceRegistrationStateRepoImplStateClosure2() :
    suspend (FlowCollector<RegistrationState>, Throwable) -> Unit {
    public override suspend operator fun invoke(
        collector: FlowCollector<RegistrationState>,
        cause: Throwable
    ) { collector.emit(RegistrationState.Registered) }
}
