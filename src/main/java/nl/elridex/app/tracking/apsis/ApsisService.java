package nl.elridex.app.tracking.apsis;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suspend-style methods take a Continuation and may return a suspension marker instead of a
 * result.
 */
public interface ApsisService {
    Object enable(Continuation<? super Unit> completion);
    Object disable(Continuation<? super Unit> completion);
    Object trackEvent(ApsisEvent event, Continuation<? super Unit> completion);
    /**
     * Synchronous; it returns nothing and takes no continuation.
     */
    void clearApsisProfileId();
    /**
     * The result is a Boolean for the given segment.
     */
    Object getSegment(ApsisSegment segment, Continuation<? super Boolean> completion);
}
