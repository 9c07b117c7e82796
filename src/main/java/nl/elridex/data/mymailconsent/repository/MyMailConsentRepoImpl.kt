/*
 * Stores the mail-consent flag in the preference service; every read and write goes straight
 * through, and nothing is cached here.
 */
package nl.elridex.data.mymailconsent.repository

import nl.elridex.domain.repository.local.MyMailConsentRepo
import nl.elridex.services.services.preferences.PreferenceService

class MyMailConsentRepoImpl(private val preferenceService: PreferenceService) : MyMailConsentRepo {
    override var hasGivenConsent: Boolean
        get() = preferenceService.myMailConsentGiven
        set(value) {
            preferenceService.myMailConsentGiven = value
        }
}
