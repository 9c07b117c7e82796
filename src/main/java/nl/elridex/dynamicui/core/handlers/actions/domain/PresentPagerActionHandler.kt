/*
 * Opens a pager named by a present-pager action. It reads the current view state, resolves pager
 * arguments for the action's pager id from the state's pagers, and emits a push, modal or pop
 * event matching the presentation style. All of this runs in a coroutine on a main dispatcher; if
 * the state or pager cannot be resolved, it only logs an error.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ScreenPresentationStyle
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.extension.getPagers
import nl.elridex.dynamicui.extension.toDynamicUiPagerArguments

class PresentPagerActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewState: Flow<DynamicUIViewState>,
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.PresentPager) {
        coroutineScope.launch(ElriDexDispatchers.Main.immediate) {
            // firstOrNull suspends until the flow yields a value and takes only that one; it gives
            // null only if the flow completes empty.
            val state = viewState.firstOrNull()
            // A null state, a missing pager list, or a conversion that finds nothing for the pager
            // id all end in the same logged error below.
            val pager = if (state != null) {
                state.getPagers()
                    ?.let { action.toDynamicUiPagerArguments(action.pagerId, it) }
            } else {
                null
            }

            if (pager == null) {
                ElriDexLogger.error(TAG()) {
                    "Could not open pager for pager id ${action.pagerId}"
                }
            } else {
                // Each of the three styles wraps the same arguments in its own event type and
                // emits it, so adding a style means adding a branch here.
                when (action.presentationStyle) {
                    ScreenPresentationStyle.Push ->
                        DynamicUIViewEvent.ViewEvent.PresentPager.Push(pager)
                            .also(viewEventRepository::emit)
                    ScreenPresentationStyle.Modal ->
                        DynamicUIViewEvent.ViewEvent.PresentPager.Modal(pager)
                            .also(viewEventRepository::emit)
                    ScreenPresentationStyle.Pop ->
                        DynamicUIViewEvent.ViewEvent.PresentPager.Pop(pager)
                            .also(viewEventRepository::emit)
                }
            }
        }
    }
}
