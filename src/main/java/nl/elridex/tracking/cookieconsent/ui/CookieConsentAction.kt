package nl.elridex.tracking.cookieconsent.ui

/**
 * What the user can do on the consent screen: accept or decline every category, edit them one by
 * one, or open the statements.
 */
sealed class CookieConsentAction {
    object Accept : CookieConsentAction()
    object Decline : CookieConsentAction()
    object Edit : CookieConsentAction()
    object ShowLinks : CookieConsentAction()
}
