/*
 * One-off events the advertisement consent screen sends to its host: finishing, an expired
 * session, opening an info link, or showing an error whose retry repeats the request held in
 * retryArguments.
 */
package nl.elridex.features.onboarding.consent.ui

import android.net.Uri
import nl.elridex.features.onboarding.consent.delegate.AdvertisementConsentNetworkDelegate.RequestArguments

sealed class AdvertisementConsentViewEvent {

    data object OnFinish : AdvertisementConsentViewEvent()

    data object OnSessionExpired : AdvertisementConsentViewEvent()

    data class OnNavigateToInfo(val uri: Uri) : AdvertisementConsentViewEvent()

    data class OnShowError(
        val title: String,
        val message: String,
        val retryButtonTitle: String,
        val retryArguments: RequestArguments,
    ) : AdvertisementConsentViewEvent()
}
