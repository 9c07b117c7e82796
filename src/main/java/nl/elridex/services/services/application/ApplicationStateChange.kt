/*
 * Pairs a state with the one before it; stateHasChanged is true whenever they differ, including
 * when there is no previous state.
 */
package nl.elridex.services.services.application

public data class ApplicationStateChange(val previousState: ApplicationState?, val currentState: ApplicationState) {

    public companion object {
        public fun ApplicationStateChange.stateHasChanged(): Boolean =
            previousState != currentState
    }
}
