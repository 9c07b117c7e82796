/*
 * Turns a state flow into a flow of changes, each pairing the newest value with the one collected
 * before it.
 */
package nl.elridex.services.services.application

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class ApplicationStateObserverImpl(
    applicationState: MutableStateFlow<ApplicationState>
) : ApplicationStateObserver {

    override val onChange: Flow<ApplicationStateChange> = flow {
        // Declared inside the flow builder, so every collector starts from null and its first
        // change has no previous state.
        var previousState: ApplicationState? = null

        applicationState.collect { currentState ->

            emit(ApplicationStateChange(previousState = previousState, currentState = currentState))
            previousState = currentState
        }
    }
}
