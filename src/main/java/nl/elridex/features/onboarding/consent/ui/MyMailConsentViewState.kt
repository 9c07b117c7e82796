/*
 * Models what the consent screen shows: Initial before any content exists, Content with texts and
 * accept or decline URLs, or Error with retry arguments, and the latter two each carry a loading
 * flag.
 */
package nl.elridex.features.onboarding.consent.ui

import nl.elridex.features.onboarding.consent.delegate.MyMailConsentNetworkDelegate.RequestArguments

sealed class MyMailConsentViewState {
    object Initial : MyMailConsentViewState()

    data class Content(
        val introduction: String,
        val infoButtonTitle: String,
        val infoDialogTitle: String,
        val infoDialogMessage: String,
        val infoDialogButtonTitle: String,
        val callToActionDescription: String,
        val acceptButtonTitle: String,
        val acceptButtonUrl: String,
        val declineButtonTitle: String,
        val declineButtonUrl: String,
        val isLoading: Boolean,
    ) : MyMailConsentViewState() {
        /**
         * Returns a copy with only isLoading changed, so every text and URL stays as it was.
         */
        fun updateLoading(loading: Boolean): Content {
            return copy(isLoading = loading)
        }
    }

    data class Error(
        val title: String,
        val message: String,
        val retryButtonTitle: String,
        val retryArguments: RequestArguments,
        val isLoading: Boolean = false,
    ) : MyMailConsentViewState() {
        fun updateLoading(loading: Boolean): Error {
            return copy(isLoading = loading)
        }
    }
}
