package nl.elridex.app.chatbot.utils

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import java.io.Serializable

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import nl.elridex.app.chatbot.ChatSessionManager
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase

/**
 * JavaScript bridge for ElriDex Chat session management.
 *
 * This class provides the @JavascriptInterface methods that are exposed to JavaScript
 * running in the Chat WebView. It enables communication between the Android
 * app and the chatbot frontend for session management tasks like token retrieval
 * and session data access.
 *
 * The bridge checks that requests only come from a valid host and starts the
 * authentication flow when the user's session turns out to be invalid.
 */
class ChatSessionJavaScriptBridge(
    private val activity: Activity,
    private val chatSessionManager: ChatSessionManager,
    private val getSessionDeferred: () -> CompletableDeferred<Unit>?,
    private val webView: WebView,
    private val getWithOptionalAuthenticatedUserUseCase: GetWithOptionalAuthenticatedUserUseCase,
    private val getCoroutineScope: () -> CoroutineScope,
    private val isValidHost: suspend () -> Boolean,
) {

    // Moshi serializer for the token response sent to JavaScript
    private val moshi: Moshi = Moshi.Builder().build()
    private val adapter = moshi.adapter(AccessTokenRequest::class.java)

    /**
     * Retrieves the saved chatbot session data.
     *
     * Provides JavaScript code running in the WebView with access to the current
     * session data, after waiting for the pending session (if any) for at most 2.5 seconds.
     * Includes a host validation so only a valid host can access session information.
     *
     * @return the session data, or an empty string if no session exists, access is denied,
     * or retrieving it fails or times out
     */
    @JavascriptInterface
    fun getSavedChatbotUserSession(): String {
        // JavaScript interface methods run on a WebView background thread, so blocking here does
        // not freeze the UI; the work itself runs on Main, which would deadlock if this were ever
        // called from the main thread.
        return runBlocking(Dispatchers.Main) {
            try {
                withTimeout(2500) {
                    if (!isValidHost()) {
                        ElriDexLogger.error(TAG, IllegalAccessException()) {
                            "Invalid host, not returning session data"
                        }
                        // Returning from withTimeout, not from the function, keeps the result a
                        // String so JavaScript sees the same empty value as for a missing session.
                        return@withTimeout ""
                    }

                    // A null deferred means no session load is pending, so the stored data is read
                    // at once; otherwise this waits until the pending session completes or the
                    // 2500 ms timeout fires.
                    getSessionDeferred()?.await()

                    chatSessionManager.sessionData ?: ""
                }
            } catch (e: TimeoutCancellationException) {
                ElriDexLogger.error(TAG) { "Timed out while waiting for session data: $e" }
                ""
            } catch (e: Exception) {
                ElriDexLogger.error(TAG) { "Failed to get session data: $e" }
                ""
            }
        }
    }

    /**
     * Provides the access token to the WebView JavaScript code.
     *
     * Called by the WebView's JavaScript when it needs an access token.
     * Retrieves the current access token, if the user is authenticated, and sends
     * it back to the WebView via `window.onAppResponseReceived`.
     * If the session turns out to be invalid, the authentication flow is started.
     *
     * Includes a host validation so only a valid host can receive access tokens.
     */
    @JavascriptInterface
    fun requestAccessToken() {
        ElriDexLogger.debug(TAG()) { "Requesting access token from JavaScript" }

        // The call returns at once; the result reaches JavaScript later through
        // window.onAppResponseReceived, never as this method's return value.
        getCoroutineScope().launch {
            try {
                if (!isValidHost()) {
                    ElriDexLogger.error(TAG(), IllegalAccessException()) {
                        "Invalid host, not sending access token"
                    }
                    return@launch
                }

                // Get authenticated or null
                getWithOptionalAuthenticatedUserUseCase { authenticatedUser ->
                    val tokenString = authenticatedUser?.token ?: ""
                    // A signed-out user still yields success = true with an empty token and
                    // authenticated = false, so JavaScript can tell "not logged in" apart from a
                    // failure.
                    val isAuthenticated = authenticatedUser != null

                    val jsonString = adapter.toJson(
                        AccessTokenRequest(
                            success = true,
                            access_token = tokenString,
                            authenticated = isAuthenticated,
                        ),
                    )
                    ElriDexLogger.debug(TAG()) { "Access token response: authenticated=$isAuthenticated" }

                    // evaluateJavascript must run on the WebView's thread, so the call is posted
                    // instead of made from the coroutine.
                    webView.post {
                        webView.evaluateJavascript(
                            "javascript:window.onAppResponseReceived($jsonString)",
                            object : ValueCallback<String> {
                                override fun onReceiveValue(s: String?) {
                                    ElriDexLogger.debug(TAG) { "JavaScript callback response: $s" }
                                }
                            },
                        )
                    }
                }
            } catch (e: Throwable) {
                ElriDexLogger.error(TAG) { "Failed to get access token: $e" }

                if (e.toAppError().type == AppErrorType.Api_Session_Invalid) {
                    val intent: Intent =
                        FeatureModule.AuthSession(context = activity)
                            .get()
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Field names are the JSON keys JavaScript reads, so access_token keeps its snake_case
     * spelling.
     */
    @JsonClass(generateAdapter = true)
    data class AccessTokenRequest(
        val success: Boolean,
        val access_token: String,
        val authenticated: Boolean,
    ) : Serializable

    companion object {
        /**
         * Shadows the imported TAG extension, so TAG and TAG() may produce different log tags.
         */
        private const val TAG = "ChatSessionJavaScriptBridge"
    }
}
