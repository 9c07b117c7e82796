/*
 * Two ways in: startObserving registers a consent check and the tracking consent once, while
 * onEvent sends a single event with a consent flag fixed at the call.
 */
package nl.elridex.domain.repository.remote

import nl.elridex.core.tracking.TrackingConsent

/**
 * Contract for sending profile events, gated on consent and the adult check passed in.
 */
interface ProfileCloudRepo {
    /**
     * The predicate is taken as a function, so callers can supply a check that is re-evaluated
     * rather than a fixed value.
     */
    fun startObserving(hasGivenConsent: () -> Boolean, trackingConsent: TrackingConsent?)

    /**
     * All event fields are nullable; the consent flag here is a plain value, so unlike in
     * startObserving it is not evaluated again later.
     */
    suspend fun onEvent(
        hasGivenConsent: Boolean,
        overrideEventIdentifier: String?,
        eventType: EventType?,
        eventData: Map<String, String>?,
    )

    /**
     * Kind of profile event; each constant carries a prefix string.
     */
    enum class EventType(
        /**
         * Prefix string, "state_" or "action_".
         */
        val value: String,
    ) {
        State("state_"),
        Action("action_"),
    }
}
