/*
 * Stores the user's tracking consent and answers per-country questions about it; the updated flow
 * publishes the privacy consent setting that results from the stored consent.
 */
package nl.elridex.domain.repository.local

import kotlinx.coroutines.flow.Flow
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.PrivacyConsentSetting

/**
 * The user's tracking consent, stored as chosen and read per country: whether a category counts as
 * given depends on the country's consent type.
 */
interface TrackingConsentRepo {

    fun getShouldShowTrackingOnboarding(): Boolean

    /**
     * Null while the user has not chosen yet.
     */
    fun getTrackingConsent(): TrackingConsent?

    /**
     * A null trackingConsent reads the stored one.
     */
    fun getIsConsentGiven(country: Country, category: TrackingConsentCategory, trackingConsent: TrackingConsent?): Boolean

    /**
     * Replaces the stored choice with the given consent.
     */
    fun setTrackingConsent(trackingConsent: TrackingConsent)

    /**
     * Removes the stored choice, after which getTrackingConsent returns null again.
     */
    fun deleteTrackingConsent()

    /**
     * The consent expressed as a privacy setting for the given country; the result may be null.
     */
    fun getPrivacyConsentSetting(country: Country): PrivacyConsentSetting?

    fun getTrackingConsentUpdatedFlow(): Flow<PrivacyConsentSetting?>

    companion object {
        /**
         * Explicit reads the user's choice, Implicit is always given, Unavailable never.
         */
        enum class ConsentType {
            Explicit,
            Implicit,
            Unavailable,
        }
    }
}
