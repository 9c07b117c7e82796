/*
 * Lists the one-off events the cookie consent screen can emit. Only ShowError carries data, which
 * is a message string.
 */
package nl.elridex.tracking.cookieconsent.ui

sealed class CookieConsentViewEvent {
    object Finish : CookieConsentViewEvent()
    object NavigateToSettings : CookieConsentViewEvent()
    object ShowLinks : CookieConsentViewEvent()
    data class ShowError(
        val message: String
    ) : CookieConsentViewEvent()
}
