/*
 * Turns each state flow value into a change event paired with the value this collector saw before
 * it.
 */
package nl.elridex.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** @suppress */
public class ApplicationStateObserverImpl(
    private val applicationState: MutableStateFlow<ApplicationState>,
) : ApplicationStateObserver {

    override fun getOnChange(): Flow<ApplicationStateChange> = flow {
        // Local to each collection, so every collector's first event has a null previous state.
        var previousState: ApplicationState? = null
        applicationState.collect {
            emit(ApplicationStateChange(previousState, it))
            previousState = it
        }
    }
}
