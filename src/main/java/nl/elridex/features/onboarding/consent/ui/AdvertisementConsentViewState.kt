/*
 * The three states the advertisement consent screen renders: Initial before any data, Content from
 * the opt-in response, and Error with the arguments to retry.
 */
package nl.elridex.features.onboarding.consent.ui

import nl.elridex.coreui.model.viewstate.component.list.ImageComponentViewState
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.RequestArguments

sealed class AdvertisementConsentViewState {

    data object Initial : AdvertisementConsentViewState()

    data class Content(
        val image: ImageComponentViewState,
        val title: String,
        val description: String,
        val moreInfoButtonTitle: String,
        val moreInfoButtonUrl: String,
        val optInText: String,
        val acceptButtonTitle: String,
        val acceptButtonUrl: String,
        val declineButtonTitle: String,
        val declineButtonUrl: String,
        val isLoading: Boolean,
    ) : AdvertisementConsentViewState() {
        /**
         * Returns an equal object when isLoading already matches, which a StateFlow treats as no
         * change, so nothing is emitted.
         */
        fun updateLoading(isLoading: Boolean): Content = copy(isLoading = isLoading)
    }

    /**
     * isLoading defaults to false, so a freshly built Error shows its retry button idle.
     */
    data class Error(
        val title: String,
        val message: String,
        val retryButtonTitle: String,
        val retryArguments: RequestArguments,
        val isLoading: Boolean = false,
    ) : AdvertisementConsentViewState() {
        fun updateLoading(isLoading: Boolean): Error = copy(isLoading = isLoading)
    }
}
