/*
 * Runs the mail-consent step of onboarding. On creation it loads the consent content through a
 * network delegate and publishes each result as a view state on a StateFlow. User actions become
 * accept or decline requests, retries, info dialogs and one-shot events. Every request passes
 * through withLoader, which sets the loading flag and drops new requests while one is running; the
 * launched coroutine clears the flag after handling. handleDelegateResult is the one place where
 * delegate results become state, finish or session-expiry events and analytics.
 */
package nl.elridex.features.onboarding.consent

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.event.EventProvider
import nl.elridex.coreui.compose.event.EventProviderImpl
import nl.elridex.coreui.compose.event.EventState
import nl.elridex.domain.usecase.mymailconsent.GetMyMailConsentContentUseCase
import nl.elridex.domain.usecase.mymailconsent.SetHasCompletedMyMailConsentUseCase
import nl.elridex.domain.usecase.mymailconsent.UpdateMyMailConsentUseCase
import nl.elridex.features.onboarding.consent.delegate.MyMailConsentNetworkDelegate.RequestArguments
import nl.elridex.features.onboarding.consent.delegate.MyMailConsentNetworkDelegate.Result
import nl.elridex.features.onboarding.consent.delegate.MyMailConsentNetworkDelegateImpl
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewEvent
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewState
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewState.Content
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewState.Error
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewState.Initial
import nl.elridex.features.onboarding.consent.ui.updateLoading

public class MyMailConsentViewModel(
    private val getMyMailConsentUseCase: GetMyMailConsentContentUseCase,
    private val updateMyMailConsentUseCase: UpdateMyMailConsentUseCase,
    private val setHasCompletedMyMailConsentUseCase: SetHasCompletedMyMailConsentUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val messages: Companion.ViewModelMessages,
) : ViewModel(),
    EventProvider<MyMailConsentViewEvent> by EventProviderImpl() {

    companion object {
        /**
         * Holds localized strings resolved once from a Context by buildWith, so the view model and
         * its delegate work only with plain strings.
         */
        data class ViewModelMessages(
            val genericErrorTitle: String,
            val genericErrorMessage: String,
            val networkErrorTitle: String,
            val networkErrorMessage: String,
            val retryButtonTitle: String,
        ) {
            companion object {
                fun buildWith(context: Context) = ViewModelMessages(
                    genericErrorTitle = context.getString(R.string.generic_server_error_title),
                    genericErrorMessage = context.getString(R.string.generic_server_error_message),
                    networkErrorTitle = context.getString(R.string.no_internet_error_title),
                    networkErrorMessage = context.getString(R.string.no_internet_error_message),
                    retryButtonTitle = context.getString(R.string.generic_retry_action),
                )
            }
        }
    }

    /**
     * Built from the same use cases and messages; checkConsent and updateConsent at the bottom
     * simply forward to it.
     */
    private val networkDelegate = MyMailConsentNetworkDelegateImpl(
        getMyMailConsentUseCase = getMyMailConsentUseCase,
        updateMyMailConsentUseCase = updateMyMailConsentUseCase,
        messages = messages,
    )

    /**
     * Starting in Initial matters because withLoader treats Initial as not loading, so the first
     * getConsent from init always proceeds.
     */
    private val mutableStateFlow = MutableStateFlow<MyMailConsentViewState>(
        value = MyMailConsentViewState.Initial,
    )
    public val viewState: StateFlow<MyMailConsentViewState> = mutableStateFlow

    init {
        // Loading starts at construction, so the first state after Initial is whatever the
        // GetConsent result produces.
        getConsent()
    }

    /**
     * withLoader sets loading to true synchronously before the coroutine starts, so a second call
     * made in between is dropped.
     */
    private fun getConsent() = withLoader {
        viewModelScope.launch {
            val arguments = RequestArguments.GetConsent
            val result = checkConsent(arguments)
            handleDelegateResult(result, arguments)
            // Runs after handleDelegateResult, so the flag is cleared on whatever state that call
            // left. Without it, withLoader would refuse every later request.
            mutableStateFlow.updateLoading(false)
        }
    }

    private fun completeOptIn(isInOptInProcess: Boolean) {
        // Receives true after a successful Complete and false after a non-session error, and
        // finishes the screen in both cases.
        setHasCompletedMyMailConsentUseCase.invoke(isInOptInProcess)
        provideEvent(MyMailConsentViewEvent.OnFinish)
    }

    private fun onAccept(url: String) {
        updateConsent(url = url, optIn = true)
    }

    private fun onDecline(url: String) {
        updateConsent(url = url, optIn = false)
    }

    /**
     * Uses the same guard as getConsent, so tapping Accept or Decline while a load is running is
     * ignored.
     */
    private fun updateConsent(url: String, optIn: Boolean) = withLoader {
        viewModelScope.launch {
            val arguments = RequestArguments.UpdateConsent(
                url = url,
                optIn = optIn,
            )
            // Resolves by argument type to the public suspend overload below, not to this
            // function.
            val result = updateConsent(arguments)
            handleDelegateResult(result, arguments)
            mutableStateFlow.updateLoading(false)
        }
    }

    /**
     * Replays the failed request with its original url and opt-in value, again through withLoader.
     */
    private fun onRetry(arguments: RequestArguments) = when (arguments) {
        is RequestArguments.GetConsent -> getConsent()
        is RequestArguments.UpdateConsent -> updateConsent(arguments.url, optIn = arguments.optIn)
    }

    /**
     * While the screen shows Error or Initial, any new state replaces it and the screen view is
     * tracked. Once Content is shown, a new Content replaces it without tracking. An Error is sent
     * as a dialog event and the content stays, for example OnShowError with the retry button title
     * and the state's retryArguments. An Initial is ignored.
     */
    internal fun handleDelegateResult(
        result: Result,
        arguments: RequestArguments,
    ) = when (result) {
        is Result.StateChange -> when (viewState.value) {
            is Error,
            is Initial,
            -> updateViewStateWith(result.state)

            is Content ->
                when (val state = result.state) {
                    is Content -> mutableStateFlow.value = state
                    is Error -> provideEvent(
                        MyMailConsentViewEvent.OnShowError(
                            errorTitle = state.title,
                            errorMessage = state.message,
                            actionTitle = messages.retryButtonTitle,
                            retryArguments = state.retryArguments,
                        ),
                    )

                    is Initial -> noOp()
                }
        }

        is Result.Complete -> {
            // Either request kind marks completion and finishes the screen. Only UpdateConsent
            // also tracks accept or decline, chosen by its optIn value.
            completeOptIn(true)
            when (arguments) {
                is RequestArguments.GetConsent -> noOp()
                is RequestArguments.UpdateConsent -> {
                    if (arguments.optIn) {
                        trackAction(AnalyticsKey.MyMailConsentAccepteren)
                    } else {
                        trackAction(AnalyticsKey.MyMailConsentWeigeren)
                    }
                }
            }
        }

        is Result.CompleteWithError -> {
            // An invalid session only emits OnSessionExpired, without marking completion. Any
            // other error finishes the flow with completion set to false.
            val error = result.error.toAppError()
            if (error.type == AppErrorType.Api_Session_Invalid) {
                provideEvent(MyMailConsentViewEvent.OnSessionExpired)
            } else {
                completeOptIn(false)
            }
        }
    }

    /**
     * Tracks the screen state whatever kind of state was just set, Error included.
     */
    private fun updateViewStateWith(state: MyMailConsentViewState) {
        mutableStateFlow.value = state
        trackContentState()
    }

    private fun onShowInfo(state: Content) {
        provideEvent(
            MyMailConsentViewEvent.OnShowInfo(
                title = state.infoDialogTitle,
                message = state.infoDialogMessage,
                okButtonTitle = state.infoDialogButtonTitle,
            ),
        )
    }

    private fun trackAction(action: AnalyticsKey) =
        analyticsUseCase.trackAction(action)

    private fun trackContentState() =
        analyticsUseCase.trackState(null, AnalyticsKey.MyMailConsent)

    /**
     * Single entry point for UI actions. Accept and Decline carry the consent url to send.
     */
    public fun onAction(action: MyMailConsentAction) {
        when (action) {
            is MyMailConsentAction.Accept -> onAccept(action.url)
            is MyMailConsentAction.Decline -> onDecline(action.url)
            is MyMailConsentAction.ShowInfo -> when (val current = viewState.value) {
                is Content -> {
                    // ShowInfo acts only in Content, because the dialog texts come from that
                    // state.
                    trackAction(AnalyticsKey.MyMailConsentMeerInfo)
                    onShowInfo(current)
                }

                is Error,
                is Initial,
                -> noOp()
            }

            is MyMailConsentAction.Retry -> onRetry(action.arguments)
        }
    }

    /**
     * Re-tracks the screen view on resume, but only while content is shown.
     */
    public fun onScreenResumed() = when (viewState.value) {
        is Content -> trackContentState()
        else -> noOp()
    }

    // Runs the block only when no request is already in progress.
    private fun withLoader(block: () -> Unit) {
        // Initial carries no loading flag and counts as idle.
        val isLoading = when (val state = viewState.value) {
            is Content -> state.isLoading
            is Error -> state.isLoading
            is Initial -> false
        }
        if (!isLoading) {
            mutableStateFlow.updateLoading(true)
            block()
        }
    }

    /**
     * Thin forwards to the delegate. They are suspend functions, so callers need a coroutine, as
     * getConsent and updateConsent provide through viewModelScope.
     */
    public suspend fun checkConsent(arguments: RequestArguments.GetConsent): Result =
        networkDelegate.checkConsent(arguments)

    public suspend fun updateConsent(arguments: RequestArguments.UpdateConsent): Result =
        networkDelegate.updateConsent(arguments)
}
