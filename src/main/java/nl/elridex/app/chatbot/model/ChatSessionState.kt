/*
 * A chat session is idle, resumed, or paused; a paused session carries its URI and a timeout
 * state.
 */
package nl.elridex.app.chatbot.model

import android.net.Uri

sealed class ChatSessionState {
    data object Idle : ChatSessionState()
    data object Resumed : ChatSessionState()
    data class Paused(val uri: Uri, val timeoutState: ChatSessionTimeoutState) : ChatSessionState()
}
