/*
 * Defines the one-off events the terms-and-conditions screen can receive as a sealed set, so a
 * `when` over them must cover every case. ShowError carries its texts plus request arguments for
 * the retry action.
 */
package nl.elridex.features.onboarding.terms.ui

import android.net.Uri
import nl.elridex.features.onboarding.terms.TermsAndConditionsViewModel

internal sealed class TermsAndConditionsViewEvent {

    data object OnFinish : TermsAndConditionsViewEvent()
    data object OnSessionExpired : TermsAndConditionsViewEvent()

    data class ShowError(
        val title: String,
        val message: String,
        val retryButtonTitle: String,
        val retryArguments: TermsAndConditionsViewModel.Companion.RequestArguments,
    ) : TermsAndConditionsViewEvent()

    /**
     * Carries only texts: a warning title and description plus labels for the accept and decline
     * choices.
     */
    data class ShowLogoutWarning(
        val title: String,
        val description: String,
        val acceptButtonTitle: String,
        val declineButtonTitle: String,
    ) : TermsAndConditionsViewEvent()

    data class NavigateToInfo(val uri: Uri) : TermsAndConditionsViewEvent()
}
