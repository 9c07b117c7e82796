package nl.elridex.domain.repository.remote;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

import nl.elridex.core.tracking.TrackingConsent;

/**
 * Contract for sending profile events, gated on consent and the adult check passed in.
 */
public interface ProfileCloudRepo {
    /**
     * The predicate is taken as a function, so callers can supply a check that is re-evaluated
     * rather than a fixed value.
     */
    void startObserving(Function0<Boolean> isUserOverEighteenAndAuthenticated, TrackingConsent trackingConsent);

    Object onEvent(boolean isUserLoggedIn, String eventName, EventType eventType, Map<String, String> eventAttributes, Continuation<? super Unit> continuation);

    /**
     * Kind of profile event; each constant carries a prefix string.
     */
    enum EventType {
        State("state_"),
        Action("action_");

        private static final EnumEntries<EventType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        /**
         * Prefix string exposed through getValue, "state_" or "action_".
         */
        private final String value;

        EventType(String value) {
            this.value = value;
        }

        public static EnumEntries<EventType> getEntries() {
            return $ENTRIES;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
