/*
 * Lists the chatbot's actions; MinimizeChatbot is currently the only one.
 */
package nl.elridex.app.chatbot.utils

import nl.elridex.domain.model.AnyAction

sealed class ChatbotAction : AnyAction() {
    data object MinimizeChatbot : ChatbotAction()
}
