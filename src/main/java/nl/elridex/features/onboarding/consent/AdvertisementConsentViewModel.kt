/*
 * Drives the advertisement-consent onboarding screen: it loads consent content on creation, sends
 * accept or decline choices and turns each outcome into a new view state or a one-off view event.
 * Requests go through a network delegate built from two use cases. The top-level coroutine helpers
 * call the view model's suspend wrappers and pass the delegate's Result, together with the
 * RequestArguments that produced it, back into handleDelegateResult. The loading flag in the state
 * flow works as a gate: withLoader sets it before launching, and each launched coroutine clears it
 * after the result is handled.
 */
package nl.elridex.features.onboarding.consent

import android.content.Context
import android.net.Uri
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
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.RequestArguments
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.Result
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegateImpl
import nl.elridex.features.onboarding.consent.ui.AdvertisementConsentViewEvent
import nl.elridex.features.onboarding.consent.ui.AdvertisementConsentViewState
import nl.elridex.features.onboarding.consent.ui.updateLoading
import nl.elridex.features.onboarding.R

/**
 * Extends ViewModel so its coroutines run in viewModelScope, and delegates one-off events such as
 * navigation, errors and finish to EventProviderImpl.
 */
@Suppress("TooManyFunctions")
class AdvertisementConsentViewModel(
    private val getAdvertisementConsentContentUseCase: GetAdvertisementConsentContentUseCase,
    private val updateAdvertisementConsentUseCase: UpdateAdvertisementConsentUseCase,
    private val setHasCompletedAdvertisementConsentUseCase: SetHasCompletedAdvertisementConsentUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val messages: Companion.ViewModelMessages,
) : ViewModel(), EventProvider<AdvertisementConsentViewEvent> by EventProviderImpl() {

    /**
     * The delegate performs the actual requests. The view model only reacts to the Result values
     * it returns.
     */
    private val networkDelegate = AdvertisementConsentNetworkDelegateImpl(
        getAdvertisementConsentStatusUseCase = getAdvertisementConsentContentUseCase,
        updateAdvertisementConsentUseCase = updateAdvertisementConsentUseCase,
    )

    /**
     * Starts as Initial. handleErrorResult relies on that to decide whether an error replaces the
     * whole screen or is shown as an event over existing content.
     */
    private val mutableStateFlow = MutableStateFlow<AdvertisementConsentViewState>(
        value = AdvertisementConsentViewState.Initial,
    )
    val viewState: StateFlow<AdvertisementConsentViewState> = mutableStateFlow

    init {
        // Loading starts as soon as the view model is created. The state is still Initial and not
        // loading, so withLoader always lets this first request through.
        getConsent()
    }

    /**
     * These public suspend wrappers let the top-level helper functions reach the private delegate.
     */
    suspend fun updateConsent(
        consent: RequestArguments.UpdateConsent,
    ): Result = networkDelegate.updateConsent(
        consent = consent,
    )

    suspend fun checkConsent(
        consent: RequestArguments.GetConsent,
    ): Result = networkDelegate.checkConsent(
        consent = consent,
    )

    /**
     * Only a screen that already shows content is tracked on resume. The first arrival at content
     * is tracked from handleStateChangeForCurrentState instead.
     */
    fun onScreenResumed() {
        when (viewState.value) {
            is AdvertisementConsentViewState.Content -> trackContentState()
            else -> noOp()
        }
    }

    fun onAction(action: AdvertisementConsentAction) {
        when (action) {
            is AdvertisementConsentAction.Accept -> onAccept(
                url = action.url,
            )

            is AdvertisementConsentAction.Decline -> onDecline(
                url = action.url,
            )

            is AdvertisementConsentAction.NavigateToInfo -> {
                // Reading the state into a local allows the smart cast, because viewState.value
                // can change between reads.
                val viewState = viewState.value
                // The info URL comes from the loaded content, so this action does nothing while
                // the state is Initial or Error.
                if (viewState is AdvertisementConsentViewState.Content) {
                    onNavigateToInfo(
                        viewState = viewState,
                    )
                    // Tracked only when navigation actually took place.
                    analyticsUseCase.trackAction(AnalyticsKey.AdvertisementConsentMeerInfo)
                }
            }

            is AdvertisementConsentAction.Retry -> onRetry(
                arguments = action.arguments,
            )
        }
    }

    private fun onAccept(url: String) {
        updateConsent(
            url = url,
            optIn = true,
        )
    }

    private fun onDecline(url: String) {
        updateConsent(
            url = url,
            optIn = false,
        )
    }

    private fun onNavigateToInfo(viewState: AdvertisementConsentViewState.Content) {
        val uri = Uri.parse(viewState.moreInfoButtonUrl)
        provideEvent(AdvertisementConsentViewEvent.OnNavigateToInfo(uri))
    }

    /**
     * A retry repeats exactly the request that failed, with its original url and optIn, because
     * both travel in the error's retry arguments.
     */
    private fun onRetry(arguments: RequestArguments) {
        when (arguments) {
            is RequestArguments.GetConsent -> getConsent()
            is RequestArguments.UpdateConsent -> updateConsent(
                url = arguments.url,
                optIn = arguments.optIn,
            )
        }
    }

    /**
     * If a request is already loading, the tap is dropped, not queued.
     */
    private fun updateConsent(url: String, optIn: Boolean) {
        withLoader {
            viewModelScope.launch {
                updateConsentCoroutine(
                    url = url,
                    optIn = optIn,
                    viewModel = this@AdvertisementConsentViewModel,
                )
                // Cleared only after handleDelegateResult has run, so any state it sets keeps the
                // loading flag until this line resets it.
                mutableStateFlow.updateLoading(false)
            }
        }
    }

    /**
     * Stores the completion with the given choice, then tells the screen to finish.
     */
    private fun completeOptIn(optIn: Boolean) {
        setHasCompletedAdvertisementConsentUseCase.invoke(hasGivenConsent = optIn)
        provideEvent(AdvertisementConsentViewEvent.OnFinish)
    }

    private fun getConsent() {
        withLoader {
            viewModelScope.launch {
                getConsentCoroutine(viewModel = this@AdvertisementConsentViewModel)
                mutableStateFlow.updateLoading(false)
            }
        }
    }

    /**
     * For CompleteWithError, an invalid session sends the session-expired event. Any other error
     * still ends the flow with OnFinish.
     */
    private fun handleCompleteWithErrorResult(e: Throwable) {
        if (e.toAppError().type == AppErrorType.Api_Session_Invalid) {
            provideEvent(AdvertisementConsentViewEvent.OnSessionExpired)
        } else {
            // TODO: the end-user will not see why its advertisement consent failed.
            provideEvent(AdvertisementConsentViewEvent.OnFinish)
        }
    }

    /**
     * An invalid session sends OnSessionExpired and then still goes on to the message mapping
     * below.
     */
    private fun handleErrorResult(e: Throwable, arguments: RequestArguments) {
        if (e.toAppError().type == AppErrorType.Api_Session_Invalid) {
            provideEvent(AdvertisementConsentViewEvent.OnSessionExpired)
        }
        // For example, Network_NoInternet picks the offline title and message. Api_Session_Invalid
        // and any other type not listed here pick the generic pair.
        val (title, message) = when (e.toAppError().type) {
            AppErrorType.Network_NoInternet -> messages.networkErrorTitle to
                messages.networkErrorMessage

            AppErrorType.Network_Json -> messages.jsonErrorTitle to
                messages.jsonErrorMessage

            else -> messages.genericErrorTitle to
                messages.genericErrorMessage
        }

        // When content or an error screen is already showing, the error is sent as a one-off event
        // so the current screen stays. Only from Initial does it become the Error state, which
        // offers retry.
        when (viewState.value) {
            is AdvertisementConsentViewState.Content,
            is AdvertisementConsentViewState.Error,
            -> provideEvent(
                AdvertisementConsentViewEvent.OnShowError(
                    title = title,
                    message = message,
                    retryButtonTitle = messages.retryButtonTitle,
                    retryArguments = arguments,
                ),
            )

            AdvertisementConsentViewState.Initial -> mutableStateFlow.value =
                AdvertisementConsentViewState.Error(
                    title = title,
                    message = message,
                    retryButtonTitle = messages.retryButtonTitle,
                    retryArguments = arguments,
                )
        }
    }

    /**
     * While Content is showing, a new Content replaces it, an Error is shown as an event and the
     * current content is kept, and Initial is ignored. From any other state, the change replaces
     * the state outright.
     */
    private fun handleStateChangeForCurrentState(
        change: Result.StateChange,
        state: AdvertisementConsentViewState,
    ) {
        when (state) {
            is AdvertisementConsentViewState.Content -> {
                when (val newState = change.state) {
                    is AdvertisementConsentViewState.Content -> {
                        mutableStateFlow.value = newState
                    }

                    is AdvertisementConsentViewState.Error -> {
                        provideEvent(
                            AdvertisementConsentViewEvent.OnShowError(
                                title = newState.title,
                                message = newState.message,
                                retryButtonTitle = messages.retryButtonTitle,
                                retryArguments = newState.retryArguments,
                            ),
                        )
                    }

                    AdvertisementConsentViewState.Initial -> noOp()
                }
            }

            else -> {
                mutableStateFlow.value = change.state
                // Runs after every replacement from Initial or Error, whatever state was just set.
                // Later resumes are tracked by onScreenResumed.
                trackContentState()
            }
        }
    }

    private fun trackContentState() {
        analyticsUseCase.trackState(null, AnalyticsKey.AdvertisementConsent)
    }

    /**
     * For example, Content with isLoading true skips the block. Initial counts as not loading, so
     * the flag is set and the block runs. The block only launches work, so the flag stays set
     * until the coroutine clears it.
     */
    private fun withLoader(block: () -> Unit) {
        val isLoading = when (val state = viewState.value) {
            is AdvertisementConsentViewState.Content -> state.isLoading
            is AdvertisementConsentViewState.Error -> state.isLoading
            AdvertisementConsentViewState.Initial -> false
        }
        if (!isLoading) {
            mutableStateFlow.updateLoading(true)
            block()
        }
    }

    /**
     * Internal so the top-level helpers can call it. Every Result type ends in either a state
     * change or a view event.
     */
    internal fun handleDelegateResult(
        result: Result,
        arguments: RequestArguments,
    ) {
        when (result) {
            is Result.StateChange -> handleStateChangeForCurrentState(
                change = result,
                state = viewState.value,
            )

            is Result.Complete -> {
                completeOptIn(optIn = true)
                // Only update requests are tracked, and the key depends on which choice was sent.
                when (arguments) {
                    is RequestArguments.GetConsent -> noOp()
                    is RequestArguments.UpdateConsent -> {
                        val analyticsKey = if (arguments.optIn) {
                            AnalyticsKey.AdvertisementConsentAccepteer
                        } else {
                            AnalyticsKey.AdvertisementConsentLieverNiet
                        }
                        analyticsUseCase.trackAction(analyticsKey)
                    }
                }
            }

            is Result.Error -> {
                handleErrorResult(
                    e = result.cause,
                    arguments = arguments,
                )
            }

            is Result.CompleteWithError -> handleCompleteWithErrorResult(
                e = result.cause,
            )
        }
    }

    companion object {
        /**
         * Holds the user-visible error strings, so the view model never needs a Context itself.
         */
        data class ViewModelMessages(
            val genericErrorTitle: String,
            val genericErrorMessage: String,

            val networkErrorTitle: String,
            val networkErrorMessage: String,

            val jsonErrorTitle: String,
            val jsonErrorMessage: String,

            val retryButtonTitle: String,
        ) {
            companion object {
                /**
                 * Each string is resolved once, from the given Context's resources at build time.
                 */
                fun buildWith(context: Context): ViewModelMessages {
                    return ViewModelMessages(
                        genericErrorTitle = context.getString(R.string.itl_service_failure_general_title),
                        genericErrorMessage = context.getString(R.string.itl_service_failure_general_message),

                        networkErrorTitle = context.getString(R.string.itl_service_failure_offline_title),
                        networkErrorMessage = context.getString(R.string.itl_service_failure_offline_message),

                        jsonErrorTitle = context.getString(R.string.itl_service_failure_json_title),
                        jsonErrorMessage = context.getString(R.string.itl_service_failure_json_message),

                        retryButtonTitle = context.getString(R.string.itl_service_failure_button_retry),
                    )
                }
            }
        }
    }
}

/**
 * Loads the consent content and hands the result, with the request that produced it, to the view
 * model.
 */
private suspend fun getConsentCoroutine(viewModel: AdvertisementConsentViewModel) {
    // The same arguments go to both the request and the handler, so an error can carry them as
    // retry arguments.
    val requestArguments = RequestArguments.GetConsent
    val result = viewModel.checkConsent(requestArguments)
    viewModel.handleDelegateResult(result, requestArguments)
}

/**
 * Sends the opt-in choice and hands the result, with the request that produced it, to the view
 * model.
 */
private suspend fun updateConsentCoroutine(url: String, optIn: Boolean, viewModel: AdvertisementConsentViewModel) {
    // The url and optIn are kept in the arguments, so a retry sends the same choice to the same
    // url again.
    val requestArguments = RequestArguments.UpdateConsent(url = url, optIn = optIn)
    val result = viewModel.updateConsent(requestArguments)
    viewModel.handleDelegateResult(result, requestArguments)
}
