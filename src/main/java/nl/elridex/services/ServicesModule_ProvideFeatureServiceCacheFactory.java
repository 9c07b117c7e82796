/*
 * Supplies a FeatureCacheService from ServicesModule with no injected dependencies: get() passes
 * the stored module to the static provide method, which calls provideFeatureServiceCache and
 * throws NullPointerException on a null result.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.features.FeatureCacheService;

@DaggerGenerated
public final class ServicesModule_ProvideFeatureServiceCacheFactory implements Factory<FeatureCacheService> {
    public final ServicesModule module;

    public ServicesModule_ProvideFeatureServiceCacheFactory(ServicesModule module) {
        this.module = module;
    }

    @Override
    public FeatureCacheService get() {
        // No caching happens here; each call goes back to the module, which decides whether
        // instances are shared.
        return provideFeatureServiceCache(module);
    }

    public static ServicesModule_ProvideFeatureServiceCacheFactory create(ServicesModule module) {
        return new ServicesModule_ProvideFeatureServiceCacheFactory(module);
    }

    public static FeatureCacheService provideFeatureServiceCache(ServicesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureServiceCache());
    }
}
