/*
 * emit is a plain, non-suspending call from any handler; the unlimited channel never rejects while
 * open, and each action is received by only one collector of actions.
 */
package nl.elridex.dynamicui.core.event.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import nl.elridex.domain.model.AnyAction

/**
 * Actions raised by handlers and delegates (follow-up actions, alert buttons, auto submits) wait
 * here, in order, until the action handler takes them; nothing is emitted after [coroutineScope] is
 * cancelled.
 */
class ActionRepository(
    private val coroutineScope: CoroutineScope,
) {
    private val channel = Channel<AnyAction>(Channel.UNLIMITED)

    val actions: Flow<AnyAction> = channel.receiveAsFlow()

    fun emit(action: AnyAction) {
        // Once the scope is cancelled, the action is dropped without notice.
        if (coroutineScope.isActive) {
            channel.trySend(action)
        }
    }
}
