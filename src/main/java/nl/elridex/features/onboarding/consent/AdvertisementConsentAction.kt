/*
 * The advertisement consent screen's possible actions: retry a request with its arguments, open
 * the info screen, or decline or accept with a URL.
 */
package nl.elridex.features.onboarding.consent

import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.RequestArguments

sealed class AdvertisementConsentAction {
    data class Retry(val arguments: RequestArguments) : AdvertisementConsentAction()

    data object NavigateToInfo : AdvertisementConsentAction()
    data class Decline(val url: String) : AdvertisementConsentAction()
    data class Accept(val url: String) : AdvertisementConsentAction()
}
