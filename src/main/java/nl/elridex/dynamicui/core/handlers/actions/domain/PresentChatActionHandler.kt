/*
 * Builds a chat URI from a present-chat action and emits it as an open-chat view event, with both
 * steps inside a coroutine on the injected scope.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class PresentChatActionHandler(
    private val coroutineScope: CoroutineScope,
    private val chatBotUriBuilder: ChatbotUriBuilder,
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.PresentChat) {
        coroutineScope.launch {
            // Because URI building runs inside the coroutine, the caller never waits on it, and a
            // failure surfaces in the scope rather than at the call site.
            val uri = chatBotUriBuilder.buildChatBotUriWith(action)
            viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnOpenChat(uri))
        }
    }
}
