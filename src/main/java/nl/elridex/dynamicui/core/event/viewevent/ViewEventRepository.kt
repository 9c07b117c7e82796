/*
 * Uses the same unlimited-channel scheme as the action and side effect repositories: emit never
 * suspends, and receiveAsFlow hands each event to a single collector.
 */
package nl.elridex.dynamicui.core.event.viewevent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive

/**
 * Carries view events from the handlers to the screen. Events wait in the buffer until the screen
 * collects them, each is delivered once, and nothing is emitted after [coroutineScope] is cancelled.
 */
class ViewEventRepository(
    private val coroutineScope: CoroutineScope,
) {
    /**
     * With unlimited capacity, trySend fails only once the channel is closed, never on a full
     * buffer.
     */
    private val channel = Channel<DynamicUIViewEvent>(Channel.UNLIMITED)

    val events: Flow<DynamicUIViewEvent> = channel.receiveAsFlow()

    fun emit(viewEvent: DynamicUIViewEvent) {
        if (coroutineScope.isActive) {
            channel.trySend(viewEvent)
        }
    }
}
