/*
 * Actions sent from the cookie settings screen. Toggle carries which of three switches changed and
 * its new state.
 */
package nl.elridex.tracking.settings.ui

sealed class CookieSettingsAction {
    data class Toggle(val type: ToggleType, val value: Boolean) : CookieSettingsAction() {
        enum class ToggleType { Ads, Promotions, Analytics }
    }

    object Submit : CookieSettingsAction()
    object ShowLinks : CookieSettingsAction()
    object BackPressed : CookieSettingsAction()
}
