/*
 * Events sent to the screen: finish, with or without a result, or show links.
 */
package nl.elridex.tracking.settings.ui

sealed class CookieSettingsViewEvent {
    data class Finish(val withResult: Boolean) : CookieSettingsViewEvent()
    object ShowLinks : CookieSettingsViewEvent()
}
