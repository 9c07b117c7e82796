/*
 * Turns the results of the advertisement consent use cases into delegate Results for the
 * onboarding consent flow. checkConsent fetches the consent content and maps an opt-in body to a
 * view state change and a completed body to Complete. Every other outcome becomes
 * CompleteWithError, except a thrown no-internet error, which becomes a retryable Error.
 * updateConsent sends the chosen opt-in to the URL carried in its arguments and maps success to
 * Complete and every failure to Error, so a failed update never ends the flow. Each failure branch
 * logs before it returns.
 */
package nl.elridex.features.onboarding.consent.delegate

import com.haroldadmin.cnradapter.NetworkResponse.NetworkError
import com.haroldadmin.cnradapter.NetworkResponse.ServerError
import com.haroldadmin.cnradapter.NetworkResponse.Success
import com.haroldadmin.cnradapter.NetworkResponse.UnknownError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.errors.InternalServerErrorException
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.SuccessResponse.AdvertisementConsentResponse
import nl.elridex.domain.model.SuccessResponse.AdvertisementConsentResponse.OptIn
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.RequestArguments
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.Result
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.Result.Complete
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.Result.CompleteWithError
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.Result.Error
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.Result.StateChange
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentServerError.GenericError
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentServerError.UnknownConsentScreenResponse
import nl.elridex.features.onboarding.consent.ui.toAdvertisementConsentContentViewState

/**
 * Holds no mutable state; each call goes straight to one of the two injected use cases.
 */
internal class AdvertisementConsentNetworkDelegateImpl(
    private val getAdvertisementConsentStatusUseCase: GetAdvertisementConsentContentUseCase,
    private val updateAdvertisementConsentUseCase: UpdateAdvertisementConsentUseCase,
) : AdvertisementConsentNetworkDelegate {

    override suspend fun checkConsent(
        consent: RequestArguments.GetConsent,
    ): Result = try {
        // Each NetworkResponse kind is mapped to a Result, and anything the use case throws falls
        // through to the catch below.
        when (val response = getAdvertisementConsentStatusUseCase()) {
            is Success -> when (val data = response.body) {
                is OptIn -> StateChange(
                    state = data.toAdvertisementConsentContentViewState(),
                )

                is AdvertisementConsentResponse.Complete -> Complete

                is AdvertisementConsentResponse.Unknown -> {
                    // An Unknown body arrives as a success, but no screen can be built from it, so
                    // it is logged with the status code and body and the flow is finished rather
                    // than retried.
                    ElriDexLogger.error(
                        tag = TAG(),
                        throwable = UnknownConsentScreenResponse(null),
                    ) {
                        "Received unknown success response: ${response.code} - ${response.body}"
                    }
                    CompleteWithError(IllegalStateException("Unknown response"))
                }
            }

            is ServerError -> {
                // The server error is wrapped in GenericError only for the log, while the caller
                // gets a fresh InternalServerErrorException with a fixed message.
                ElriDexLogger.error(
                    tag = TAG(),
                    throwable = GenericError(response.error),
                ) {
                    "Error while checking advertisement consent status: ${response.code} - ${response.body}"
                }
                CompleteWithError(InternalServerErrorException("An error occurred while checking advertisement consent status"))
            }

            is NetworkError -> {
                ElriDexLogger.error(
                    tag = TAG(),
                    throwable = response.error,
                ) { "Network error while checking advertisement consent status: ${response.error.message}" }
                // Network and unknown errors pass the original throwable through to the caller,
                // unlike the server error branch.
                CompleteWithError(response.error)
            }

            is UnknownError -> {
                ElriDexLogger.error(
                    tag = TAG(),
                    throwable = response.error,
                ) { "Unknown error while checking advertisement consent status: ${response.error.message}" }
                CompleteWithError(response.error)
            }
        }
    } catch (throwable: Throwable) {
        ElriDexLogger.error(
            tag = TAG(),
            throwable = throwable,
        ) { "Error while checking advertisement consent status" }
        // Without internet the error is recoverable, otherwise the consent flow is finished
        if (throwable.toAppError().type == AppErrorType.Network_NoInternet) {
            // For example, a thrown error whose AppError type is Network_NoInternet yields Error,
            // while any other type, including other network error types, yields CompleteWithError.
            Error(throwable)
        } else {
            CompleteWithError(throwable)
        }
    }

    override suspend fun updateConsent(
        consent: RequestArguments.UpdateConsent,
    ): Result = try {
        // The URL and opt-in choice both come from the request arguments, so this call does not
        // depend on an earlier checkConsent result.
        when (val response = updateAdvertisementConsentUseCase(consent.url, consent.optIn)) {
            is Success -> Complete

            is ServerError -> {
                ElriDexLogger.error(tag = consent.TAG()) {
                    "Error while updating advertisement consent status: ${response.code} - ${response.body}"
                }
                // Unlike checkConsent, a server error here returns Error rather than
                // CompleteWithError, which leaves the flow open for another attempt.
                Error(InternalServerErrorException("An error occurred while updating terms and conditions status"))
            }

            is NetworkError -> {
                ElriDexLogger.error(
                    tag = consent.TAG(),
                    throwable = response.error,
                ) { "Network error while updating advertisement consent status: ${response.error.message}" }
                Error(response.error)
            }

            is UnknownError -> {
                ElriDexLogger.error(
                    tag = consent.TAG(),
                    throwable = response.error,
                ) { "Unknown error while updating advertisement consent status: ${response.error.message}" }
                Error(response.error)
            }
        }
    } catch (throwable: Throwable) {
        ElriDexLogger.error(
            tag = TAG(),
            throwable = throwable,
        ) { "Error while updating advertisement consent status" }
        // Every thrown failure maps to Error here, with no check of the AppError type.
        Error(throwable)
    }
}
