/*
 * Runs the terms-and-conditions consent screen: on creation it fetches the consent content through
 * a network delegate, and later it sends the user's acceptance the same way. Every delegate result
 * passes through handleDelegateResult. Depending on the current view state, it either replaces the
 * single view-state flow or emits a one-shot event through the event provider. A failure on a
 * screen that has never loaded becomes a full-screen Error state, while a failure over loaded
 * content becomes a ShowError event. Each request records its RequestArguments so that a retry
 * from the UI replays the same call through onRetry.
 */
package nl.elridex.features.onboarding.terms

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.event.EventProvider
import nl.elridex.coreui.compose.event.EventProviderImpl
import nl.elridex.coreui.compose.event.EventState
import nl.elridex.domain.model.auth.LogoutPromptResult
import nl.elridex.domain.usecase.auth.LogoutUserUseCase
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase
import nl.elridex.features.onboarding.R
import nl.elridex.features.onboarding.terms.delegate.TermsAndConditionsNetworkDelegate
import nl.elridex.features.onboarding.terms.delegate.TermsAndConditionsNetworkDelegateImpl
import nl.elridex.features.onboarding.terms.ui.TermsAndConditionsViewEvent
import nl.elridex.features.onboarding.terms.ui.TermsAndConditionsViewState
import nl.elridex.features.onboarding.terms.ui.updateLoading

/**
 * Implements EventProvider by forwarding to a private EventProviderImpl, so the UI reads
 * persistent state from viewState and one-shot navigation or dialog events from getEventState.
 */
internal class TermsAndConditionsViewModel(
    private val getTermsAndConditionsContentUseCase: GetTermsAndConditionsContentUseCase,
    private val updateTermsAndConditionsUseCase: UpdateTermsAndConditionsUseCase,
    private val setHasCompletedTermsAndConditionsUseCase: SetHasCompletedTermsAndConditionsUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val messages: ViewModelMessages
) : ViewModel(), EventProvider<TermsAndConditionsViewEvent> {

    /**
     * Built here from the same use cases and messages the ViewModel receives, so error texts
     * produced inside the delegate use the same strings as the ones chosen in handleErrorResult.
     */
    private val networkDelegate = TermsAndConditionsNetworkDelegateImpl(
        getTermsAndConditionsContentUseCase = getTermsAndConditionsContentUseCase,
        updateTermsAndConditionsUseCase = updateTermsAndConditionsUseCase,
        viewModelMessages = messages,
    )

    private val eventProvider = EventProviderImpl<TermsAndConditionsViewEvent>()

    /**
     * Initial means nothing has loaded yet; several branches below use it to choose between a
     * full-screen Error state and an error event.
     */
    private val mutableStateFlow = MutableStateFlow<TermsAndConditionsViewState>(TermsAndConditionsViewState.Initial)
    val viewState: StateFlow<TermsAndConditionsViewState> = mutableStateFlow

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so
        // networkDelegate, eventProvider and mutableStateFlow are already set when this first
        // fetch starts.
        getConsent()
    }

    /**
     * Reached only from a Complete result, always with true. The flag is stored before OnFinish is
     * emitted, so it is already set when the screen finishes.
     */
    private fun completeOptIn(hasCompleted: Boolean) {
        setHasCompletedTermsAndConditionsUseCase(hasCompleted)
        provideEvent(TermsAndConditionsViewEvent.OnFinish)
    }

    /**
     * If a request is already loading, withLoader skips this block, so nothing is launched and no
     * result arrives. The result is tagged with GetTermsAndConditions so a failure retries the
     * fetch.
     */
    private fun getConsent() = withLoader {
        viewModelScope.launch {
            handleDelegateResult(
                checkTermsAndConditions(RequestArguments.GetTermsAndConditions),
                RequestArguments.GetTermsAndConditions
            )
        }
    }

    /**
     * Unlike Complete, this path never calls the completion use case; apart from an invalid
     * session, the screen still finishes.
     */
    private fun handleCompleteWithErrorResult(e: Throwable) {
        val appError = e.toAppError()
        if (appError.type == AppErrorType.Api_Session_Invalid) {
            provideEvent(TermsAndConditionsViewEvent.OnSessionExpired)
        } else {
            provideEvent(TermsAndConditionsViewEvent.OnFinish)
        }
    }

    private fun handleErrorResult(
        e: Throwable,
        arguments: RequestArguments
    ) {
        val appError = e.toAppError()
        // The method does not return here, so the error title and message below are still chosen
        // and shown after the expiry event.
        if (appError.type == AppErrorType.Api_Session_Invalid) {
            provideEvent(TermsAndConditionsViewEvent.OnSessionExpired)
        }

        // For example, Network_NoInternet picks the network texts and Network_Json the
        // deserialization texts; every other type, including an invalid session, falls back to the
        // generic pair.
        val (title, message) = when (appError.type) {
            AppErrorType.Network_NoInternet -> {
                messages.networkErrorTitle to messages.networkErrorMessage
            }
            AppErrorType.Network_Json -> {
                messages.jsonErrorTitle to messages.jsonErrorMessage
            }
            else -> {
                messages.genericErrorTitle to messages.genericErrorMessage
            }
        }

        // Over Content or a previous Error the screen stays as it is and a dialog event carries
        // the error. A first load that fails offline instead turns Initial into an Error state
        // carrying the network texts and these retry arguments.
        when (mutableStateFlow.value) {
            is TermsAndConditionsViewState.Content, is TermsAndConditionsViewState.Error -> {
                provideEvent(
                    TermsAndConditionsViewEvent.ShowError(
                        title = title,
                        message = message,
                        retryButtonTitle = messages.retryButtonTitle,
                        retryArguments = arguments
                    )
                )
            }
            is TermsAndConditionsViewState.Initial -> {
                mutableStateFlow.value = TermsAndConditionsViewState.Error(
                    title = title,
                    message = message,
                    retryButtonTitle = messages.retryButtonTitle,
                    retryArguments = arguments
                )
            }
        }
    }

    /**
     * Acceptance always sends hasAccepted = true; the url comes from the UI action unchanged.
     */
    private fun onAccept(url: String) {
        updateTermsAndConditionsStatus(url = url, hasAccepted = true)
    }

    private fun onNavigateToInfo(content: TermsAndConditionsViewState.Content) {
        val uri = Uri.parse(content.moreInfoButtonUrl)
        provideEvent(TermsAndConditionsViewEvent.NavigateToInfo(uri))
    }

    /**
     * Fetch and update retries go back through withLoader and are skipped while loading, but a
     * LogoutUser retry starts a logout directly.
     */
    private fun onRetry(arguments: RequestArguments) {
        when (arguments) {
            is RequestArguments.GetTermsAndConditions -> {
                getConsent()
            }
            is RequestArguments.UpdateTermsAndConditionsState -> {
                with(arguments) {
                    updateTermsAndConditionsStatus(url = url, hasAccepted = hasAccepted)
                }
            }
            RequestArguments.LogoutUser -> {
                tryLogoutUser()
            }
        }
    }

    private fun trackContentState() {
        analyticsUseCase.trackState(null, AnalyticsKey.TermsAndConditionsConsent)
    }

    /**
     * Not wrapped in withLoader, so each call launches its own logout. A failure offers a retry
     * with GetTermsAndConditions, so retrying refetches the content rather than repeating the
     * logout.
     */
    private fun tryLogoutUser() {
        viewModelScope.launch {
            val result = logoutUserUseCase()
            when (result) {
                LogoutPromptResult.UserSuccessful -> {
                    provideEvent(TermsAndConditionsViewEvent.OnFinish)
                }
                LogoutPromptResult.Error -> {
                    provideEvent(
                        TermsAndConditionsViewEvent.ShowError(
                            title = messages.genericErrorTitle,
                            message = messages.genericErrorMessage,
                            retryButtonTitle = messages.retryButtonTitle,
                            retryArguments = RequestArguments.GetTermsAndConditions
                        )
                    )
                }
            }
        }
    }

    private fun updateTermsAndConditionsStatus(url: String, hasAccepted: Boolean) = withLoader {
        viewModelScope.launch {
            // The same arguments object is both the request and the retry payload, so a retry
            // resends the identical url and accepted flag.
            val arguments = RequestArguments.UpdateTermsAndConditionsState(url = url, hasAccepted = hasAccepted)
            handleDelegateResult(updateTermsAndConditions(arguments), arguments)
        }
    }

    // Runs the block only when no request is already in progress.
    private fun withLoader(block: () -> Job) {
        // Only Content and Error carry a loading flag; Initial is read as not loading.
        val isLoading = when (this@TermsAndConditionsViewModel.viewState.value) {
            is TermsAndConditionsViewState.Content -> (this@TermsAndConditionsViewModel.viewState.value as TermsAndConditionsViewState.Content).isLoading
            is TermsAndConditionsViewState.Error -> (this@TermsAndConditionsViewModel.viewState.value as TermsAndConditionsViewState.Error).isLoading
            TermsAndConditionsViewState.Initial -> false
        }
        if (!isLoading) {
            // The loading flag is set before the block runs and cleared when the launched job completes.
            mutableStateFlow.updateLoading(isLoading = true)
            // invokeOnCompletion also fires when the job fails or is cancelled. Any state set by
            // handleDelegateResult inside the job is written before this reset, which then applies
            // to whatever state is current.
            block().invokeOnCompletion {
                mutableStateFlow.updateLoading(isLoading = false)
            }
        }
    }

    /**
     * Public suspend pass-through to the delegate; getConsent calls it inside its launched
     * coroutine.
     */
    suspend fun checkTermsAndConditions(conditions: RequestArguments.GetTermsAndConditions) =
        networkDelegate.checkTermsAndConditions(arguments = conditions)

    override fun eventConsumed() {
        eventProvider.eventConsumed()
    }

    /**
     * Exposes the provider's event flow; the UI calls eventConsumed after acting on an event, and
     * that call is also forwarded to the provider.
     */
    override fun getEventState(): StateFlow<EventState<TermsAndConditionsViewEvent>> = eventProvider.getEventState()

    /**
     * Single entry point for UI actions, each mapped to one private handler or event.
     */
    fun onAction(action: TermsAndConditionsAction) {
        when (action) {
            is TermsAndConditionsAction.Accept -> onAccept(url = action.url)
            is TermsAndConditionsAction.NavigateToInfo -> {
                // The info URL lives only in Content, so the action does nothing in Error or
                // Initial. Analytics is recorded only after the navigation event is sent.
                when (val currentState = this.viewState.value) {
                    is TermsAndConditionsViewState.Content -> {
                        onNavigateToInfo(content = currentState)
                        analyticsUseCase.trackAction(AnalyticsKey.TermsAndConditionsConsentMeerInfo)
                    }
                    is TermsAndConditionsViewState.Error, is TermsAndConditionsViewState.Initial -> noOp()
                }
            }
            is TermsAndConditionsAction.Retry -> onRetry(action.arguments)
            is TermsAndConditionsAction.LogoutUser -> {
                // ShowLogoutDialog only shows the warning; the logout itself starts when the UI
                // later sends this LogoutUser action.
                analyticsUseCase.trackAction(AnalyticsKey.TermsAndConditionsConsentUitloggen)
                tryLogoutUser()
            }
            is TermsAndConditionsAction.ShowLogoutDialog ->
                provideEvent(
                    TermsAndConditionsViewEvent.ShowLogoutWarning(
                        title = messages.dialogTitle,
                        description = messages.dialogDescription,
                        acceptButtonTitle = messages.dialogAcceptButtonTitle,
                        declineButtonTitle = messages.dialogDeclineButtonTitle
                    )
                )
        }
    }

    /**
     * Screen-view analytics fire on every resume while Content is shown, in addition to the
     * tracking done when content first replaces Initial or Error.
     */
    fun onScreenResumed() {
        when (this@TermsAndConditionsViewModel.viewState.value) {
            is TermsAndConditionsViewState.Content -> trackContentState()
            is TermsAndConditionsViewState.Error, is TermsAndConditionsViewState.Initial -> noOp()
        }
    }

    override fun provideEvent(event: TermsAndConditionsViewEvent) {
        eventProvider.provideEvent(event)
    }

    suspend fun updateTermsAndConditions(arguments: RequestArguments.UpdateTermsAndConditionsState) =
        networkDelegate.updateTermsAndConditions(state = arguments)

    /**
     * The arguments are read only for Error results, where they become the retry payload; Complete
     * and CompleteWithError ignore them.
     */
    internal fun handleDelegateResult(
        result: TermsAndConditionsNetworkDelegate.Result,
        arguments: RequestArguments
    ) {
        when (result) {
            is TermsAndConditionsNetworkDelegate.Result.StateChange -> {
                handleStateChangeForCurrentState(
                    change = result,
                    currentState = mutableStateFlow.value
                )
            }
            is TermsAndConditionsNetworkDelegate.Result.Complete -> completeOptIn(hasCompleted = true)
            is TermsAndConditionsNetworkDelegate.Result.CompleteWithError -> handleCompleteWithErrorResult(
                result.cause
            )
            is TermsAndConditionsNetworkDelegate.Result.Error -> handleErrorResult(
                e = result.cause,
                arguments = arguments
            )
        }
    }

    /**
     * The current state is passed in by the caller as it was read when the result was handled, and
     * the branch depends on that snapshot.
     */
    private fun handleStateChangeForCurrentState(
        change: TermsAndConditionsNetworkDelegate.Result.StateChange,
        currentState: TermsAndConditionsViewState
    ) {
        when (currentState) {
            is TermsAndConditionsViewState.Initial, is TermsAndConditionsViewState.Error -> {
                // From Initial or Error the delegate's state replaces the screen wholesale, and
                // trackContentState runs whatever type that new state is.
                mutableStateFlow.value = change.state
                trackContentState()
            }
            is TermsAndConditionsViewState.Content -> {
                // Over loaded content, an Error result becomes a dialog so the content stays
                // visible. The dialog uses the shared retry title rather than the one inside the
                // new state.
                when (val newState = change.state) {
                    is TermsAndConditionsViewState.Error -> {
                        provideEvent(
                            TermsAndConditionsViewEvent.ShowError(
                                title = newState.title,
                                message = newState.message,
                                retryButtonTitle = messages.retryButtonTitle,
                                retryArguments = newState.retryArguments
                            )
                        )
                    }

                    is TermsAndConditionsViewState.Content -> {
                        // Shallow data-class copy of the delegate's Content, stored as the new
                        // screen state.
                        mutableStateFlow.value = newState.copy()
                    }

                    is TermsAndConditionsViewState.Initial -> noOp()
                }
            }
        }
    }

    internal companion object {

        /**
         * Describes the request behind a result. Each subtype matches one branch in onRetry, and
         * errors carry it so the retry can replay that request.
         */
        sealed class RequestArguments {
            data object GetTermsAndConditions : RequestArguments()

            data object LogoutUser : RequestArguments()

            data class UpdateTermsAndConditionsState(
                val url: String,
                val hasAccepted: Boolean
            ) : RequestArguments()
        }

        /**
         * Plain strings resolved up front, so the ViewModel and its delegate format errors and
         * dialogs without holding a Context.
         */
        data class ViewModelMessages(
            val genericErrorTitle: String,
            val genericErrorMessage: String,
            val networkErrorTitle: String,
            val networkErrorMessage: String,
            val jsonErrorTitle: String,
            val jsonErrorMessage: String,
            val retryButtonTitle: String,
            val declineButtonTitle: String,
            val dialogTitle: String,
            val dialogDescription: String,
            val dialogAcceptButtonTitle: String,
            val dialogDeclineButtonTitle: String
        ) {
            companion object {
                /**
                 * Each string is read from resources once, at build time; the stored values do not
                 * follow later configuration or locale changes.
                 */
                fun buildWith(context: Context) =
                    ViewModelMessages(
                        genericErrorTitle = context.getString(R.string.error_generic_title),
                        genericErrorMessage = context.getString(R.string.error_generic_description),
                        networkErrorTitle = context.getString(R.string.error_no_internet_title),
                        networkErrorMessage = context.getString(R.string.error_no_internet_description),
                        jsonErrorTitle = context.getString(R.string.error_deserialization_title),
                        jsonErrorMessage = context.getString(R.string.error_deserialization_description),
                        retryButtonTitle = context.getString(R.string.common_action_try_again),
                        declineButtonTitle = context.getString(R.string.termsandconditions_button_decline),
                        dialogTitle = context.getString(R.string.termsandconditions_dialog_title),
                        dialogDescription = context.getString(R.string.termsandconditions_dialog_description),
                        dialogAcceptButtonTitle = context.getString(R.string.termsandconditions_dialog_continue),
                        dialogDeclineButtonTitle = context.getString(R.string.termsandconditions_dialog_logout)
                    )
            }
        }
    }
}
