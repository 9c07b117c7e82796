/*
 * Publishes view lifecycle events through a shared flow that replays the last event. Each callback
 * method launches a suspending emit in the injected scope, so the callbacks themselves return at
 * once. Observers collect observe(), while current() reads the replayed event without collecting.
 */
package nl.elridex.dynamicui.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ViewLifecycleCallbackManager(
    private val coroutineScope: CoroutineScope,
) {

    /**
     * A replay of one is configured, so the latest emitted event is kept for later collectors
     * and for current().
     */
    private val state = MutableSharedFlow<ModuleLifecycleEvent>(replay = 1)

    /**
     * emit is suspending and the callbacks are not, so it is launched in the scope; if that scope
     * is already cancelled, the launched coroutine does not run and the event is dropped.
     */
    private fun emit(event: ModuleLifecycleEvent) {
        coroutineScope.launch {
            state.emit(event)
        }
    }

    /**
     * Null until the first launched emit has completed, then the most recent event.
     */
    fun current(): ModuleLifecycleEvent? = state.replayCache.firstOrNull()
    fun observe(): Flow<ModuleLifecycleEvent> = state

    fun onCreate() = emit(ModuleLifecycleEvent.OnCreate)
    fun onDestroy() = emit(ModuleLifecycleEvent.OnDestroy)
    fun onPause() = emit(ModuleLifecycleEvent.OnPause)
    fun onResume() = emit(ModuleLifecycleEvent.OnResume)

    enum class ModuleLifecycleEvent {
        OnCreate,
        OnResume,
        OnPause,
        OnDestroy,
    }
}
