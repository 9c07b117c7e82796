/*
 * Names the four categories that tracking consent is split into.
 */
package nl.elridex.services.services.tracking;

public enum TrackingConsentCategory {
    PROMOTIONS,
    ADS,
    ANALYTICS,
    FUNCTIONAL
}
