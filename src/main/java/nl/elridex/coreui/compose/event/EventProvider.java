/*
 * Publishes events as observable state and lets consumers mark an event consumed.
 */
package nl.elridex.coreui.compose.event;

import kotlinx.coroutines.flow.StateFlow;

public interface EventProvider<T> {
    void eventConsumed();

    void provideEvent(T event);

    StateFlow<EventState<T>> getEventState();
}
