/*
 * Same channel scheme as the action stream: the unlimited buffer lets emit return at once, and
 * receiveAsFlow gives each side effect to a single collector.
 */
package nl.elridex.dynamicui.core.event.sideeffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import nl.elridex.domain.model.SideEffect

/**
 * Side effects wait here, in emission order, until the side effect handler takes them; nothing is
 * emitted after [coroutineScope] is cancelled.
 */
class SideEffectRepository(
    private val coroutineScope: CoroutineScope,
) {
    private val channel = Channel<SideEffect>(Channel.UNLIMITED)

    val sideEffects: Flow<SideEffect> = channel.receiveAsFlow()

    fun emit(sideEffect: SideEffect) {
        // Side effects emitted after the scope is cancelled are dropped, not queued.
        if (coroutineScope.isActive) {
            channel.trySend(sideEffect)
        }
    }
}
