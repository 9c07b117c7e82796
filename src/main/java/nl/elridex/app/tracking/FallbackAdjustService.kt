/*
 * Implements AdjustService with methods that do nothing, so callers can enable, disable or track
 * events with no effect.
 */
package nl.elridex.app.tracking

import nl.elridex.app.tracking.ads.AdjustEventType

class FallbackAdjustService : AdjustService {
    override fun enable() {
        // No-op
    }

    override fun disable() {
        // No-op
    }

    override fun trackAdjustEvent(event: AdjustEventType) {
        // No-op
    }
}
