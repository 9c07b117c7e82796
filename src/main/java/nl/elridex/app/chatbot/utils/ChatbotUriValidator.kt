package nl.elridex.app.chatbot.utils

import android.content.Context
import android.net.Uri
import nl.elridex.app.R
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

object ChatbotUriValidator {

    /**
     * Accepts a URL only when its host equals or is a subdomain of either configured chatbot host and its scheme is
     * https. Any exception while reading resources or parsing is logged and treated as invalid.
     */
    fun isHostValid(context: Context, url: String): Boolean {
        return try {
            val chatbotUrl = context.getString(R.string.zendesk_url_chat_bot)
            val legacyUrl = context.getString(R.string.chat_bot_url)
            val chatbotUri = Uri.parse(url)
            (matchesHost(chatbotUri.host, chatbotUrl) || matchesHost(chatbotUri.host, legacyUrl)) && chatbotUri.scheme == "https"
        } catch (e: Exception) {
            ElriDexLogger.error(TAG, e) { "Failed to validate host" }
            false
        }
    }

    private fun matchesHost(host: String?, configured: String): Boolean =
        host != null && (host == configured || host.endsWith(".$configured"))
}
