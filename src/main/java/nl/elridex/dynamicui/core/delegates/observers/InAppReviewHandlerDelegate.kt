/*
 * Collects events from the module lifecycle manager in the module coroutine scope and emits an
 * OnInAppReviewTrigger view event into viewEventRepository each time the screen resumes. Create,
 * pause and destroy events are ignored. Collection runs until that scope is cancelled, and each
 * call to startObserving starts another collector.
 */
package nl.elridex.dynamicui.core.delegates.observers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.utils.noOp
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager.ModuleLifecycleEvent
import nl.elridex.dynamicui.di.modules.ModuleCoroutineScope

class InAppReviewHandlerDelegate(
    @ModuleCoroutineScope private val coroutineScope: CoroutineScope,
    private val moduleLifecycleCallbacks: ViewLifecycleCallbackManager,
    private val viewEventRepository: ViewEventRepository,
) {

    fun startObserving() {
        moduleLifecycleCallbacks.observe().onEach { event ->
            when (event) {
                ModuleLifecycleEvent.OnResume -> viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnInAppReviewTrigger)
                ModuleLifecycleEvent.OnCreate,
                ModuleLifecycleEvent.OnPause,
                ModuleLifecycleEvent.OnDestroy,
                -> noOp()
            }
        }.launchIn(coroutineScope)
    }
}
