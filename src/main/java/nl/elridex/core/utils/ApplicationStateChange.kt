package nl.elridex.core.utils

/**
 * Event of a change on the application state seen by [ApplicationStateObserver].
 *
 * @property previousState The previous state before the current one, or `null` on the first
 * emitted event.
 * @property currentState The current state.
 */
public data class ApplicationStateChange(
    val previousState: ApplicationState?,
    val currentState: ApplicationState,
) {
    public companion object {
        /**
         * True on the first event too, since a null previous state never equals the current one;
         * uses data-class equality.
         */
        public fun ApplicationStateChange.stateHasChanged(): Boolean =
            previousState != currentState
    }
}
