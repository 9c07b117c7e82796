/*
 * Turns an open-web action into a view event that asks the view to open the action's URL. It emits
 * from a coroutine on the injected scope, so the caller returns at once.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class OpenWebActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.OpenWeb) {
        coroutineScope.launch {
            try {
                val event = Uri.parse(action.url).let(DynamicUIViewEvent.InvariantViewEvent::OnOpenUri)
                viewEventRepository.emit(event)
            } catch (e: Throwable) {
                ElriDexLogger.error(TAG(), e) {
                    "OpenWebAction url could not be parsed"
                }
            }
        }
    }
}
