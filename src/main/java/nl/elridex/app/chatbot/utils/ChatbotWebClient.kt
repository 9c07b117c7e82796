/*
 * Connects a WebView's page lifecycle to a WebClientCallbackHandler. Page start, page finish and
 * resource errors each run the default WebViewClient behaviour first and are then passed on to the
 * handler, so it can react to loading progress and failures. URL loading decisions are only
 * logged.
 */
package nl.elridex.app.chatbot.utils

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import nl.elridex.app.WebClientCallbackHandler
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class ChatbotWebClient(private val webClientCallbackHandler: WebClientCallbackHandler) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webClientCallbackHandler.onPageFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webClientCallbackHandler.onPageStarted()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        webClientCallbackHandler.onReceivedError(request, error)
    }

    /**
     * Returning the superclass result leaves the loading decision to the default WebViewClient
     * behaviour; this override adds only the debug log of the requested URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        ElriDexLogger.debug(TAG) { "shouldOverrideUrlLoading: ${request?.url}" }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
