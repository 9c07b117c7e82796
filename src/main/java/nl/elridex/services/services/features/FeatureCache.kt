package nl.elridex.services.services.features

/**
 * Represents a feature that can be cached (holds data which can be persisted).
 */
interface FeatureCache {
    /**
     * Instructs the feature to stop using it's cached data.
     */
    suspend fun clear()

    /**
     * Instructs the feature to retrieve & cache fresh data.
     */
    suspend fun refresh()
}
