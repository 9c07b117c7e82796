/*
 * Holds the Adjust and Apsis services beside three suspending consent writes: accept all, decline
 * all, or a given consent.
 */
package nl.elridex.app.tracking

import nl.elridex.app.tracking.apsis.ApsisService
import nl.elridex.core.tracking.TrackingConsent

/**
 * Stores the user's tracking consent and reports it to analytics.
 */
interface TrackingService {
    val adjustService: AdjustService
    val apsisService: ApsisService
    suspend fun acceptAll()
    suspend fun declineAll()
    suspend fun saveConsent(consent: TrackingConsent)
}
