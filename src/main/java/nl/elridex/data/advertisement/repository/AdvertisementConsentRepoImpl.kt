/*
 * Persists the advertisement consent flag through the preference service, so the value survives
 * restarts.
 */
package nl.elridex.data.advertisement.repository

import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.repository.local.AdvertisementConsentRepo

class AdvertisementConsentRepoImpl(
    private val preferenceService: PreferenceService,
) : AdvertisementConsentRepo {

    /**
     * No in-memory cache: every read goes to preferences, and every write is stored immediately.
     */
    override var hasGivenConsent: Boolean
        get() = preferenceService.getAdvertisementConsentGiven()
        set(value) {
            preferenceService.setAdvertisementConsentGiven(value)
        }
}
