/*
 * Holds the advertisement consent flag; reading and writing both go through one property.
 */
package nl.elridex.domain.repository.local

interface AdvertisementConsentRepo {
    var hasGivenConsent: Boolean
}
