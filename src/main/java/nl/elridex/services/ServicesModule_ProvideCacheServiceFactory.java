/*
 * Supplies CacheService to Dagger by calling ServicesModule.provideCacheService on every get, with
 * no caching of its own.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.httpcache.CacheService;

public final class ServicesModule_ProvideCacheServiceFactory implements Factory<CacheService> {
  private final ServicesModule module;

  public ServicesModule_ProvideCacheServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public CacheService get() {
    return provideCacheService(module);
  }

  public static ServicesModule_ProvideCacheServiceFactory create(ServicesModule module) {
    return new ServicesModule_ProvideCacheServiceFactory(module);
  }

  public static CacheService provideCacheService(ServicesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheService());
  }
}
