/*
 * Turns the consent fetch and update use-case calls into MyMailConsentNetworkDelegate.Result
 * values. checkConsent maps an Opt body to a view state and other bodies to Complete, while
 * updateConsent sends the url and opt-in flag and maps success to Complete. Failures are logged
 * through ElriDexLogger and become either an Error view state or a completion, with or without an
 * error. Error states embed the RequestArguments that failed, so the retry button can resend the
 * same request. Exceptions thrown by the use cases are caught and returned as CompleteWithError.
 */
package nl.elridex.features.onboarding.consent.delegate

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.mymailconsent.GetMyMailConsentContentUseCase
import nl.elridex.domain.usecase.mymailconsent.UpdateMyMailConsentUseCase
import nl.elridex.features.onboarding.consent.MyMailConsentViewModel
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewState
import nl.elridex.features.onboarding.consent.ui.toMyMailConsentContentViewState

/**
 * Holds no mutable state: the two use cases and the message strings are injected, so each call
 * works only from its own argument.
 */
class MyMailConsentNetworkDelegateImpl(
    private val getMyMailConsentStatusUseCase: GetMyMailConsentContentUseCase,
    private val updateMyMailConsentUseCase: UpdateMyMailConsentUseCase,
    private val viewModelMessages: MyMailConsentViewModel.Companion.ViewModelMessages,
) {
    /**
     * The GetConsent argument carries no data; it is accepted but never read, and the suppression
     * silences the unused-parameter warning.
     */
    suspend fun checkConsent(
        @Suppress("UNUSED_PARAMETER") consent: MyMailConsentNetworkDelegate.RequestArguments.GetConsent,
    ): MyMailConsentNetworkDelegate.Result =
        try {
            val response = getMyMailConsentStatusUseCase()
            when (response) {
                is NetworkResponse.Success -> {
                    // Only an Opt body needs the user's choice, so it is converted into a view
                    // state; Complete and Unknown bodies both map to Complete.
                    when (val body = response.body) {
                        is SuccessResponse.MyMailConsentResponse.Opt ->
                            MyMailConsentNetworkDelegate.Result.StateChange(body.toMyMailConsentContentViewState())

                        is SuccessResponse.MyMailConsentResponse.Complete,
                        is SuccessResponse.MyMailConsentResponse.Unknown,
                        ->
                            MyMailConsentNetworkDelegate.Result.Complete
                    }
                }

                is NetworkResponse.ServerError -> {
                    // A 404 means the consent flow no longer exists on the server
                    if (response.code == 404) {
                        // This is logged as a warning rather than an error because the missing
                        // flow is treated as finished, and the result is Complete, not an error.
                        ElriDexLogger.warn(
                            TAG(),
                            MyMailConsentServerError.FlowUnavailable("Error while checking my mail consent status: ${response.code} - ${response.body}. This flow is no longer available.",
                                response.error
                            )
                        ) { "Error while checking my mail consent status: ${response.code} - ${response.body}. This flow is no longer available." }
                        MyMailConsentNetworkDelegate.Result.Complete
                    } else {
                        // Any other server status, for example 500, is logged as an error and
                        // returned as CompleteWithError, carrying the response's error.
                        ElriDexLogger.error(
                            TAG(),
                            MyMailConsentServerError.GenericError(
                                response.error,
                            )
                        ) { "Error while checking my mail consent status: ${response.code} - ${response.body}" }
                        MyMailConsentNetworkDelegate.Result.CompleteWithError(response.error)
                    }
                }

                is NetworkResponse.NetworkError -> {
                    ElriDexLogger.error(TAG(), response.error) { "Network error while checking my mail consent status: ${response.error.message}" }
                    // A connectivity failure is the only checkConsent case that produces an Error
                    // state; its consent is GetConsent, so a retry can issue this check again.
                    MyMailConsentNetworkDelegate.Result.StateChange(
                        MyMailConsentViewState.Error(
                            title = viewModelMessages.networkErrorTitle,
                            message = viewModelMessages.networkErrorMessage,
                            buttonMessage = viewModelMessages.retryButtonTitle,
                            consent = MyMailConsentNetworkDelegate.RequestArguments.GetConsent
                        )
                    )
                }

                is NetworkResponse.UnknownError -> {
                    // An unknown error ends the flow as Complete, so after logging, the error is
                    // not passed on in the result.
                    ElriDexLogger.error(TAG(), response.error) { "Unknown error while checking my mail consent status: ${response.error.message}" }
                    MyMailConsentNetworkDelegate.Result.Complete
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown by the use case itself, outside the NetworkResponse
            // wrapping, and returns them as CompleteWithError.
            ElriDexLogger.error(TAG(), e) { "Error while checking my mail consent status" }
            MyMailConsentNetworkDelegate.Result.CompleteWithError(e)
        }

    /**
     * Sends the url and optIn from the request; on server or network failure, the same
     * UpdateConsent object is put into the Error state, so a retry repeats the identical choice.
     */
    suspend fun updateConsent(consent: MyMailConsentNetworkDelegate.RequestArguments.UpdateConsent): MyMailConsentNetworkDelegate.Result = try {
        val response = updateMyMailConsentUseCase(consent.url, consent.optIn)
        when (response) {
            is NetworkResponse.Success -> {
                MyMailConsentNetworkDelegate.Result.Complete
            }

            is NetworkResponse.ServerError -> {
                // A server error on update shows the generic wording and keeps the user on an
                // Error state, whereas checkConsent completes on server errors.
                ElriDexLogger.error(consent.TAG()) { "Error while updating my mail consent status: ${response.code} - ${response.body}" }
                MyMailConsentNetworkDelegate.Result.StateChange(
                    MyMailConsentViewState.Error(
                        title = viewModelMessages.genericErrorTitle,
                        message = viewModelMessages.genericErrorMessage,
                        buttonMessage = viewModelMessages.retryButtonTitle,
                        consent = consent
                    )
                )
            }

            is NetworkResponse.NetworkError -> {
                // A network failure uses the network wording but otherwise builds the same
                // retryable Error state as the server-error branch.
                ElriDexLogger.error(consent.TAG(), response.error) { "Network error while updating my mail consent status: ${response.error.message}" }
                MyMailConsentNetworkDelegate.Result.StateChange(
                    MyMailConsentViewState.Error(
                        title = viewModelMessages.networkErrorTitle,
                        message = viewModelMessages.networkErrorMessage,
                        buttonMessage = viewModelMessages.retryButtonTitle,
                        consent = consent
                    )
                )
            }

            is NetworkResponse.UnknownError -> {
                // Unlike checkConsent, an unknown error here is returned with its throwable as
                // CompleteWithError.
                ElriDexLogger.error(consent.TAG(), response.error) { "Unknown error while updating my mail consent status: ${response.error.message}" }
                MyMailConsentNetworkDelegate.Result.CompleteWithError(response.error)
            }
        }
    } catch (e: Exception) {
        // Exceptions from the use case call are caught here, logged, and returned as
        // CompleteWithError.
        ElriDexLogger.error(TAG(), e) { "Error while updating my mail consent status" }
        MyMailConsentNetworkDelegate.Result.CompleteWithError(e)
    }
}
