/*
 * Reads and writes the user's mail-consent flag straight through PreferenceService, and keeps no
 * state of its own.
 */
package nl.elridex.services.services.user.consent

import nl.elridex.services.services.preferences.PreferenceService

class MyMailConsentProvider(
    private val preferenceService: PreferenceService,
) {
    fun hasGivenConsent() = preferenceService.myMailConsentGiven

    fun updateConsentStatus(consentGiven: Boolean) {
        preferenceService.myMailConsentGiven = consentGiven
    }
}
