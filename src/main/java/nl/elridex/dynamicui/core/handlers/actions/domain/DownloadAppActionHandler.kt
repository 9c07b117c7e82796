/*
 * Forwards a download-full-app action as a view event that carries only the action's campaign,
 * emitted directly from invoke without launching a coroutine.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class DownloadAppActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.AppAction.DownloadFullApp) {
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnDownloadFullApp(action.campaign))
    }
}
