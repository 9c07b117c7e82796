/*
 * Defines the request and result types the consent delegate exchanges. A result either replaces
 * the view state or ends the flow, with or without an error.
 */
package nl.elridex.features.onboarding.consent.delegate

import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewState

class MyMailConsentNetworkDelegate {
    sealed class Result {
        data class StateChange(val state: MyMailConsentViewState) : Result()
        object Complete : Result()
        data class CompleteWithError(val error: Throwable) : Result()
    }

    sealed class RequestArguments {
        object GetConsent : RequestArguments()
        data class UpdateConsent(val url: String, val optIn: Boolean) : RequestArguments()
    }
}
