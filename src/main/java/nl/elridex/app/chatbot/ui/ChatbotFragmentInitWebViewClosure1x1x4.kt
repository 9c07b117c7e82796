package nl.elridex.app.chatbot.ui

import android.webkit.WebView
import nl.elridex.app.chatbot.utils.ChatbotUriValidator
import nl.elridex.app.databinding.FragmentWebScreenBinding

/**
 * Checks whether the URL currently loaded in the chatbot web view has a valid host.
 */
internal class ChatbotFragmentInitWebViewClosure1x1x4(
    private val view: WebView,
    private val binding: FragmentWebScreenBinding,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // With no URL loaded the validator is given an empty string.
        return ChatbotUriValidator.isHostValid(
            context = view.context,
            url = binding.webScreenWebview.url.orEmpty(),
        )
    }
}
