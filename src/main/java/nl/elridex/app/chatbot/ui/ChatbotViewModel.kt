/*
 * Holds the chatbot screen's page-load state and its alert dialog state. Web client callbacks
 * drive the state LiveData. A page start shows loading, and a finish clears loading unless an
 * error was recorded. A main-frame error switches the screen to a retryable error. onAlert and
 * onDismissAlert swap the Compose alert state that ChatbotDialog reads.
 */
package nl.elridex.app.chatbot.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.elridex.app.WebClientCallbackHandler
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.viewstate.dialog.DomainBlockingAlertState

class ChatbotViewModel : ViewModel(), WebClientCallbackHandler {

    sealed class ChatbotScreenState {
        class OK(val isLoading: Boolean) : ChatbotScreenState()

        class Error(val canRetry: Boolean) : ChatbotScreenState()
    }

    private val mutableState = MutableLiveData<ChatbotScreenState>()
    /**
     * Exposes the same instance as read-only LiveData, so only this class posts states.
     */
    val state = mutableState as LiveData<ChatbotScreenState>

    private var _alertDialogState: MutableState<DomainBlockingAlertState> =
        mutableStateOf(DomainBlockingAlertState.default())
    val alertDialogState: State<DomainBlockingAlertState> = _alertDialogState

    fun onAlert(alert: DomainAlert.DomainBlockingAlert) {
        _alertDialogState.value = DomainBlockingAlertState(
            isOpen = true,
            alert = alert,
        )
    }

    fun onDismissAlert() {
        _alertDialogState.value = DomainBlockingAlertState.default()
    }

    fun onInvalidUrl() {
        ElriDexLogger.error(TAG()) { "Cannot show WebScreen for null url" }
        // Unlike load errors, this error is marked as not retryable.
        mutableState.value = ChatbotScreenState.Error(false)
    }

    override fun onPageStarted() {
        mutableState.value = ChatbotScreenState.OK(true)
    }

    override fun onPageFinished() {
        // An error reported during loading stays visible when the page finishes; only the next
        // onPageStarted resets the screen to OK.
        if (mutableState.value !is ChatbotScreenState.Error) {
            mutableState.value = ChatbotScreenState.OK(false)
        }
    }

    override fun onReceivedError(request: WebResourceRequest?, e: WebResourceError?) {
        // A null request counts as main frame because `!= false` is true for both null and true;
        // sub-resource failures are only logged and leave the state unchanged.
        if (request?.isForMainFrame != false) {
            mutableState.value = ChatbotScreenState.Error(true)
        } else {
            ElriDexLogger.warn(TAG()) { "Resource loading failed for $request: $e" }
        }
    }
}
