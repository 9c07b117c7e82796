/*
 * Passes clear and refresh on to every added FeatureCache in insertion order, including
 * duplicates.
 */
package nl.elridex.services.services.features

class FeatureCacheServiceImpl : FeatureCacheService {

    @JvmField
    val features: MutableList<FeatureCache> = mutableListOf()

    override fun add(feature: FeatureCache) {
        features.add(feature)
    }

    override suspend fun clear() {
        // Runs one at a time; an exception skips the remaining features.
        features.forEach { it.clear() }
    }

    override suspend fun refresh() {
        features.forEach { it.refresh() }
    }
}
