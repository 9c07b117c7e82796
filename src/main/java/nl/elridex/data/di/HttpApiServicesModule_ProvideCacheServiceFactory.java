/*
 * Exposes the HttpCacheRepo binding by calling HttpApiServicesModule.provideCacheService on each
 * get(), with no dependencies and no caching of its own.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.HttpCacheRepo;

public final class HttpApiServicesModule_ProvideCacheServiceFactory implements Factory<HttpCacheRepo> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideCacheServiceFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public HttpCacheRepo get() {
    return provideCacheService(module);
  }

  public static HttpApiServicesModule_ProvideCacheServiceFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideCacheServiceFactory(module);
  }

  public static HttpCacheRepo provideCacheService(HttpApiServicesModule module) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCacheService());
  }
}
