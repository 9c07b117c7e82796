/*
 * Enumerates the two separate kinds of tracking consent the code distinguishes.
 */
package nl.elridex.services.services.tracking

enum class TrackingConsentType {
    ELRIDEX_PROMOTIONS,

    ADS,
}
