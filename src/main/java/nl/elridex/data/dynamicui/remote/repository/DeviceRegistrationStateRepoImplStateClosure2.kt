/*
 * Suspend handler that pushes exactly one Registered state into the collector it is given; emit
 * suspends until the collector accepts the value.
 */
package nl.elridex.data.dynamicui.remote.repository

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.repository.local.RegistrationState

// Emits Registered regardless of the received error.
internal class DeviceRegistrationStateRepoImplStateClosure2 : suspend (FlowCollector<RegistrationState>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RegistrationState>, cause: Throwable?) {
        // cause is never read, so a null cause and a non-null cause lead to the same single
        // emission.
        collector.emit(RegistrationState.Registered)
    }
}
