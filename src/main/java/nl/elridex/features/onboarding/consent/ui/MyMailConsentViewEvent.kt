/*
 * One-off consent screen events: finishing, session expiry, an info dialog with title, message and
 * button text, and an error dialog that carries RequestArguments for its retry button.
 */
package nl.elridex.features.onboarding.consent.ui

import nl.elridex.features.onboarding.consent.delegate.MyMailConsentNetworkDelegate.RequestArguments

internal sealed class MyMailConsentViewEvent {
    object OnFinish : MyMailConsentViewEvent()
    object OnSessionExpired : MyMailConsentViewEvent()
    data class OnShowInfo(
        val title: String,
        val message: String,
        val buttonTitle: String,
    ) : MyMailConsentViewEvent()

    data class OnShowError(
        val title: String,
        val message: String,
        val retryButtonTitle: String,
        val retryArguments: RequestArguments,
    ) : MyMailConsentViewEvent()
}
