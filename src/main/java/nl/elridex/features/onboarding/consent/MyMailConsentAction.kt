/*
 * Actions the consent screen sends to its view model. Accept and Decline carry a URL, ShowInfo
 * carries nothing, and Retry repeats a failed request with its saved arguments.
 */
package nl.elridex.features.onboarding.consent

import nl.elridex.features.onboarding.consent.delegate.MyMailConsentNetworkDelegate.RequestArguments

sealed class MyMailConsentAction {
    data class Accept(val url: String) : MyMailConsentAction()
    data class Decline(val url: String) : MyMailConsentAction()
    object ShowInfo : MyMailConsentAction()
    data class Retry(val arguments: RequestArguments) : MyMailConsentAction()
}
