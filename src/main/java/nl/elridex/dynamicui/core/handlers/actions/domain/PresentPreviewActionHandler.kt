/*
 * Wraps a present-preview action unchanged in a view event and emits it immediately on the
 * caller's thread, without launching a coroutine.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class PresentPreviewActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.PresentPreview) {
        DynamicUIViewEvent.ViewEvent.OnPresentPreview(action = action)
            .also(viewEventRepository::emit)
    }
}
