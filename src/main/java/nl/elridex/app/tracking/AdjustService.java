/*
 * Contract to enable or disable tracking and to send one AdjustEventType.
 */
package nl.elridex.app.tracking;

import nl.elridex.app.tracking.ads.AdjustEventType;

public interface AdjustService {
    void enable();
    void disable();
    void trackAdjustEvent(AdjustEventType event);
}
