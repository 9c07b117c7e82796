/*
 * Turns a copy action into a copy-text view event. The emit happens in a coroutine launched in the
 * supplied scope on the immediate main dispatcher. Unknown copy content emits nothing.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.CopyContent
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class CopyActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.Copy) {
        coroutineScope.launch(ElriDexDispatchers.main.immediate) {
            // Only text content produces an event, and that event carries the copied text together
            // with the action's message.
            when (val copyContent = action.content) {
                is CopyContent.TextCopyContent -> viewEventRepository.emit(
                    DynamicUIViewEvent.ViewEvent.OnCopyText(
                        copyContent.text,
                        action.message,
                    )
                )

                // Unknown content is deliberately ignored, so the view receives no event and shows
                // no message.
                CopyContent.UnknownCopyContent -> noOp()
            }
        }
    }
}
