/*
 * A paused session's timeout is either still active or ending with a seconds count.
 */
package nl.elridex.app.chatbot.model

sealed class ChatSessionTimeoutState {
    data object Active : ChatSessionTimeoutState()
    data class Ending(val timeoutSeconds: Int) : ChatSessionTimeoutState()
}
