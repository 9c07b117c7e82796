/*
 * Sends the current screen's options as a view event every time the view lifecycle reports a
 * resume. Resume events from the lifecycle manager are read and matched against the latest view
 * state. The screen's options are then passed to the view event repository. Nothing is collected
 * until startObserving is called.
 */
package nl.elridex.dynamicui.core.delegates.observers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.utils.noOp
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager

/**
 * This delegate handles the [DynamicUIViewEvent.ViewEvent.OnScreenOptions] event.
 * Whenever [moduleLifecycleCallbacks] reports a resume, the current screen's options are emitted
 * through the [viewEventRepository].
 */
class ScreenOptionsOnResumedHandlerDelegate(
    private val coroutineScope: CoroutineScope,
    private val moduleLifecycleCallbacks: ViewLifecycleCallbackManager,
    private val viewEventRepository: ViewEventRepository,
    private val viewState: StateFlow<DynamicUIViewState>,
) {
    /**
     * Each call launches a new collector in coroutineScope, so each resume would be emitted once
     * per call.
     */
    fun startObserving() {
        moduleLifecycleCallbacks.observe()
            .onEach { moduleLifecycleEvent ->
                when (moduleLifecycleEvent) {
                    ViewLifecycleCallbackManager.ModuleLifecycleEvent.OnResume -> {
                        // On a StateFlow, firstOrNull returns the current value at once. A missing
                        // screen or missing options falls back to an empty value through orEmpty.
                        val screenOptions = viewState
                            .firstOrNull()
                            ?.screen
                            ?.options
                            .orEmpty()
                        // Emitted on every resume, even when the options have not changed since
                        // the last one.
                        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnScreenOptions(screenOptions))
                    } else -> noOp()
                }
            }
            .launchIn(coroutineScope)
    }
}
