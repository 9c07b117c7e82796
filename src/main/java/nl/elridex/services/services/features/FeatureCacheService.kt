package nl.elridex.services.services.features

/**
 * A service that allows for addition to it of [FeatureCache] instances. When the service's
 * operations are performed, it conveys those to all added instances of [FeatureCache].
 */
interface FeatureCacheService : FeatureCache {
    /**
     * Added caches receive every later clear and refresh call.
     */
    fun add(feature: FeatureCache)
}
