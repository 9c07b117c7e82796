/*
 * Models terms-and-conditions actions as a sealed set, so a when over them can be exhaustive; only
 * Accept and Retry carry data.
 */
package nl.elridex.features.onboarding.terms

internal sealed class TermsAndConditionsAction {
    data class Accept(val url: String) : TermsAndConditionsAction()
    data class Retry(val arguments: TermsAndConditionsViewModel.Companion.RequestArguments) : TermsAndConditionsAction()
    data object NavigateToInfo : TermsAndConditionsAction()
    data object ShowLogoutDialog : TermsAndConditionsAction()
    data object LogoutUser : TermsAndConditionsAction()
}
