package nl.elridex.app.tracking.analytics

/**
 * Listener that gets notified of the analytics actions and states that are triggered.
 */
interface AnalyticsListener {
    /**
     * Called for each action, which is a one-off event, while newState is called for screen or
     * state views. Both get the key together with the full identifier and its parameters.
     */
    fun newAction(key: String, fullIdentifier: String, params: Map<String, String>)
    fun newState(key: String, fullIdentifier: String, params: Map<String, String>)
}
