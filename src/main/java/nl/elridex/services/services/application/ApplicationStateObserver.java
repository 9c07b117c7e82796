/*
 * Exposes a stream of application state changes that callers collect to react to lifecycle
 * transitions.
 */
package nl.elridex.services.services.application;

import kotlinx.coroutines.flow.Flow;

public interface ApplicationStateObserver {
    Flow<ApplicationStateChange> getOnChange();
}
