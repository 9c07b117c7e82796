/*
 * Declares the network side of the advertisement consent screen: two suspending requests, fetching
 * and updating consent, each answering with one Result.
 */
package nl.elridex.features.onboarding.consent.delegate

import nl.elridex.features.onboarding.consent.ui.AdvertisementConsentViewState

interface AdvertisementConsentNetworkDelegate {

    /**
     * GetConsent carries no data, so every fetch is the same request.
     */
    suspend fun checkConsent(consent: RequestArguments.GetConsent): Result

    suspend fun updateConsent(consent: RequestArguments.UpdateConsent): Result

    /**
     * The request a result came from; kept with an error so retry repeats the same request.
     */
    sealed class RequestArguments {

        data object GetConsent : RequestArguments()

        data class UpdateConsent(val url: String, val optIn: Boolean) : RequestArguments()
    }

    sealed class Result {

        /**
         * Carries a new view state for the screen to show.
         */
        data class StateChange(val state: AdvertisementConsentViewState) : Result()

        data class Error(val cause: Throwable) : Result()

        data class CompleteWithError(val cause: Throwable) : Result()

        data object Complete : Result()
    }
}
