/*
 * Turns the two terms-and-conditions use case calls into delegate `Result` values: one reads the
 * current terms status and one submits the user's choice. Each call runs inside `runCatching`, so
 * an exception thrown by a use case becomes an error result instead of propagating. Every
 * `NetworkResponse` variant is mapped case by case, and each failure is logged through
 * `ElriDexLogger` before it is returned. The status check reports failures as `CompleteWithError`,
 * while the update reports them as `Error`.
 */
package nl.elridex.features.onboarding.terms.delegate

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.core.errors.InternalServerErrorException
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase
import nl.elridex.features.onboarding.terms.TermsAndConditionsViewModel
import nl.elridex.features.onboarding.terms.delegate.TermsAndConditionsNetworkDelegate.Result
import nl.elridex.features.onboarding.terms.ui.toTermsAndConditionsContentViewState

/**
 * Holds no mutable state, and `viewModelMessages` is used only when mapping an `OptIn` body into
 * its content view state.
 */
internal class TermsAndConditionsNetworkDelegateImpl(
    private val getTermsAndConditionsContentUseCase: GetTermsAndConditionsContentUseCase,
    private val updateTermsAndConditionsUseCase: UpdateTermsAndConditionsUseCase,
    private val viewModelMessages: TermsAndConditionsViewModel.Companion.ViewModelMessages,
) {
    /**
     * An `OptIn` body becomes a `StateChange` with the mapped content, and a `Complete` body
     * becomes `Result.Complete`. Every other outcome ends in `CompleteWithError`.
     */
    suspend fun checkTermsAndConditions(
        arguments: TermsAndConditionsViewModel.Companion.RequestArguments.GetTermsAndConditions,
    ): Result = runCatching {
            // An exception thrown here skips the response mapping and reaches `onFailure`, which
            // logs it and returns it as `CompleteWithError`.
            getTermsAndConditionsContentUseCase()
        }.fold(
            onSuccess = { response ->
                when (response) {
                    is NetworkResponse.Success -> response.body
                        .let { body ->
                            when (body) {
                                is SuccessResponse.TermsAndConditionsResponse.OptIn -> Result.StateChange(body.toTermsAndConditionsContentViewState(viewModelMessages))
                                is SuccessResponse.TermsAndConditionsResponse.Complete -> Result.Complete
                                is SuccessResponse.TermsAndConditionsResponse.Unknown -> {
                                    // Logged with a cause-less
                                    // `UnknownTermsAndConditionsScreenResponse`, so the HTTP code
                                    // and body in the message are the only details recorded.
                                    ElriDexLogger.error(
                                        TAG(),
                                        TermsAndConditionsServerError.UnknownTermsAndConditionsScreenResponse(null),
                                    ) { "Received unknown success response: ${response.code} - ${response.body}" }
                                    // A successful HTTP response whose body type is not recognised
                                    // still ends this flow as an error.
                                    Result.CompleteWithError(IllegalStateException("Unknown response"))
                                }
                            }
                        }
                    is NetworkResponse.ServerError -> {
                        // The server's error payload is wrapped in `GenericError` for the log
                        // only, and the caller never receives it.
                        ElriDexLogger.error(
                            TAG(),
                            TermsAndConditionsServerError.GenericError(response.error),
                        ) { "Error while checking terms and conditions status: ${response.code} - ${response.body}" }
                        // The caller gets a generic `InternalServerErrorException` without the
                        // server's code or body.
                        Result.CompleteWithError(InternalServerErrorException("An error occurred while checking terms and conditions status"))
                    }
                    is NetworkResponse.NetworkError -> {
                        ElriDexLogger.error(TAG(), response.error) { "Network error while checking terms and conditions status: ${response.error.message}" }
                        // Network and unknown errors pass the original throwable through
                        // unchanged.
                        Result.CompleteWithError(response.error)
                    }
                    is NetworkResponse.UnknownError -> {
                        ElriDexLogger.error(TAG(), response.error) { "Unknown error while checking terms and conditions status: ${response.error.message}" }
                        Result.CompleteWithError(response.error)
                    }
                }
            },
            onFailure = {
                ElriDexLogger.error(TAG(), it) { "Error while checking terms and conditions status" }
                Result.CompleteWithError(it)
            },
        )

    /**
     * Sends `state.url` as the terms id and `hasAccepted` as the opt-in flag. Any `Success` maps
     * to `Complete` without reading its body.
     */
    suspend fun updateTermsAndConditions(
        state: TermsAndConditionsViewModel.Companion.RequestArguments.UpdateTermsAndConditionsState,
    ): Result = runCatching {
            updateTermsAndConditionsUseCase(termsId = state.url, optIn = state.hasAccepted)
        }.fold(
            onSuccess = { response ->
                when (response) {
                    is NetworkResponse.Success -> Result.Complete
                    is NetworkResponse.ServerError -> {
                        // No throwable is attached here; only the status code and body appear in
                        // the message.
                        ElriDexLogger.error(state.TAG()) { "Error while updating terms and conditions status: ${response.code} - ${response.body}" }
                        // The server error detail is logged but replaced by a generic exception
                        // for the caller.
                        Result.Error(InternalServerErrorException("An error occurred while updating terms and conditions status"))
                    }
                    is NetworkResponse.NetworkError -> {
                        ElriDexLogger.error(state.TAG(), response.error) { "Network error while updating terms and conditions status: ${response.error.message}" }
                        Result.Error(response.error)
                    }
                    is NetworkResponse.UnknownError -> {
                        ElriDexLogger.error(state.TAG(), response.error) { "Unknown error while updating terms and conditions status: ${response.error.message}" }
                        Result.Error(response.error)
                    }
                }
            },
            onFailure = {
                ElriDexLogger.error(TAG(), it) { "Error while updating terms and conditions status" }
                Result.Error(it)
            },
        )
}
