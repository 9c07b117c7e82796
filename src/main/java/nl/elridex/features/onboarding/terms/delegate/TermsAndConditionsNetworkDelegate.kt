/*
 * Defines the outcomes a terms-and-conditions network call can report: a new view state, an error,
 * completion with an error, or plain completion.
 */
package nl.elridex.features.onboarding.terms.delegate

import nl.elridex.features.onboarding.terms.ui.TermsAndConditionsViewState

internal class TermsAndConditionsNetworkDelegate {

    sealed class Result {

        data class StateChange(val state: TermsAndConditionsViewState) : Result()

        data class Error(val cause: Throwable) : Result()

        data class CompleteWithError(val cause: Throwable) : Result()

        data object Complete : Result()
    }
}
