/*
 * Holds the loading state of a web screen and the URL it should load, published as LiveData for a
 * fragment to observe. The fragment starts it with startForUrl and forwards the page callbacks it
 * receives. A main-frame error stays in place until the next load or page start replaces it.
 */
package nl.elridex.dynamicui.viewmodel

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.dynamicui.fragment.WebScreenFragment

internal class WebScreenViewModel : ViewModel(), WebScreenFragment.WebClientCallbackHandler {
    private var initialUrl: String? = null
    private val mutableState = MutableLiveData<WebScreenState>()
    private val mutableUrl = MutableLiveData<String>()
    val state: LiveData<WebScreenState> = mutableState
    val urlToLoad: LiveData<String> = mutableUrl

    /**
     * Reloads the URL stored by startForUrl, which also makes it usable as a retry.
     */
    fun loadUrl() {
        mutableState.value = WebScreenState.OK(isLoading = true)
        initialUrl?.let { mutableUrl.value = it }
    }

    override fun onPageFinished() {
        // A page can still report finished after a failed load, so an Error is kept rather than
        // overwritten.
        if (mutableState.value !is WebScreenState.Error) {
            mutableState.value = WebScreenState.OK(isLoading = false)
        }
    }

    override fun onPageStarted() {
        mutableState.value = WebScreenState.OK(isLoading = true)
    }

    override fun onReceivedError(request: WebResourceRequest?, e: WebResourceError?) {
        // A null request gives null here, not false, so it falls through and is treated as a
        // main-frame failure.
        if (request?.isForMainFrame == false) {
            ElriDexLogger.warn(TAG()) { "Resource loading failed for $request: $e" }
        } else {
            mutableState.value = WebScreenState.Error(canRetry = true)
        }
    }

    fun startForUrl(initialUrl: String?) {
        this@WebScreenViewModel.initialUrl = initialUrl
        if (initialUrl == null) {
            ElriDexLogger.error(TAG()) { "Cannot show WebScreen for null url" }
            // Retry is disabled because there is no URL to reload.
            mutableState.value = WebScreenState.Error(canRetry = false)
        } else {
            loadUrl()
        }
    }

    /**
     * OK.isLoading drives the progress display. Error.canRetry says whether calling loadUrl again
     * can help.
     */
    internal sealed class WebScreenState {
        class OK(val isLoading: Boolean) : WebScreenState()
        class Error(val canRetry: Boolean) : WebScreenState()
    }
}
