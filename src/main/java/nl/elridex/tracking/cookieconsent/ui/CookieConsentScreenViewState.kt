/*
 * Holds the eight display strings for the cookie consent screen as one immutable value. The
 * companion's buildWith fills them from the view model's message bundle.
 */
package nl.elridex.tracking.cookieconsent.ui

import nl.elridex.tracking.cookieconsent.CookieConsentViewModel

data class CookieConsentScreenViewState(
    val title: String,
    val intro: String,
    val textPolicyLink: String,
    val textEditInstructions: String,
    val textAcceptExplanation: String,
    val buttonEditCookieSettings: String,
    val buttonAccept: String,
    val buttonDecline: String
) {
    companion object {
        /**
         * Copies field by field with no formatting or fallback. The one renamed field is the
         * bundle's textCookieLink, which becomes textPolicyLink.
         */
        fun buildWith(
            viewModelMessages: CookieConsentViewModel.Companion.ConsentViewModelMessages
        ): CookieConsentScreenViewState {
            return CookieConsentScreenViewState(
                title = viewModelMessages.title,
                intro = viewModelMessages.intro,
                textPolicyLink = viewModelMessages.textCookieLink,
                textEditInstructions = viewModelMessages.textEditInstructions,
                textAcceptExplanation = viewModelMessages.textAcceptExplanation,
                buttonEditCookieSettings = viewModelMessages.buttonEditCookieSettings,
                buttonAccept = viewModelMessages.buttonAccept,
                buttonDecline = viewModelMessages.buttonDecline
            )
        }
    }
}
