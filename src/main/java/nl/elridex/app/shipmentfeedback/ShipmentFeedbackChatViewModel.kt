/*
 * Tracks the loading state of a web page shown in a WebView and publishes it, along with the URL
 * to load, as LiveData for the screen to observe. setForUrl stores the URL and starts a load, and
 * onRetryClicked reloads it only once a URL has been set. The WebView callbacks then move the
 * state between loading, loaded and Error.
 */
package nl.elridex.app.shipmentfeedback

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class ShipmentFeedbackChatViewModel : WebViewClient() {

    sealed class State {
        class OK(val isLoading: Boolean) : State()
        object Error : State()
    }

    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State> = _state

    private val _urlToLoad: MutableLiveData<String> = MutableLiveData()
    val urlToLoad: LiveData<String> = _urlToLoad

    private var initialUrl: String? = null

    fun setForUrl(url: String) {
        initialUrl = url
        loadUrl()
    }

    fun onRetryClicked() {
        if (initialUrl != null) {
            loadUrl()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        _state.value = State.OK(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Errors arrive before onPageFinished, so this check keeps a failed main-frame load
        // showing Error until the next page start.
        if (_state.value !is State.Error) {
            _state.value = State.OK(false)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A null request is treated as a main-frame failure. Failed subresources are only logged.
        if (request == null || request.isForMainFrame) {
            _state.value = State.Error
        } else {
            ElriDexLogger.warn(TAG()) { "Resource loading failed for $request: $error" }
        }
    }

    fun loadUrl() {
        _state.value = State.OK(true)
        _urlToLoad.value = initialUrl
    }
}
