/*
 * Implements ApsisService with no-ops: every call does nothing, and getSegment answers false for
 * every segment.
 */
package nl.elridex.app.tracking.apsis

class FallbackApsisService : ApsisService {
    override fun clearApsisProfileId() {}

    override suspend fun disable() {}

    override suspend fun enable() {}

    override suspend fun getSegment(segment: ApsisSegment): Boolean {
        return false
    }

    override suspend fun trackEvent(event: ApsisEvent) {}
}
