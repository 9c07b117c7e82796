/*
 * Exposes changes of application state as a coroutine Flow of ApplicationStateChange values.
 */
package nl.elridex.core.utils;

import kotlinx.coroutines.flow.Flow;

public interface ApplicationStateObserver {
   Flow<ApplicationStateChange> getOnChange();
}
