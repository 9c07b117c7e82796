/*
 * Supplies IdentityApiServiceProvider to Dagger by taking a CacheService and a device token
 * Interceptor from their Providers and passing both to
 * ServicesModule.provideIdentityApiServiceProvider. The static create and
 * provideIdentityApiServiceProvider let a component build the factory or call the module without
 * one.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider;
import nl.elridex.services.services.httpcache.CacheService;
import okhttp3.Interceptor;

public final class ServicesModule_ProvideIdentityApiServiceProviderFactory implements Factory<IdentityApiServiceProvider> {
  private final ServicesModule module;

  /**
   * These are held as Providers rather than values, so nothing is fetched until get runs.
   */
  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<Interceptor> deviceTokenInterceptorProvider;

  public ServicesModule_ProvideIdentityApiServiceProviderFactory(ServicesModule module,
      Provider<CacheService> cacheServiceProvider, Provider<Interceptor> deviceTokenInterceptorProvider) {
    this.module = module;
    this.cacheServiceProvider = cacheServiceProvider;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
  }

  @Override
  public IdentityApiServiceProvider get() {
    // Each get asks both Providers again, the cache service first and then the interceptor, and
    // calls the module again; nothing is kept here between calls.
    return provideIdentityApiServiceProvider(module, cacheServiceProvider.get(), deviceTokenInterceptorProvider.get());
  }

  public static ServicesModule_ProvideIdentityApiServiceProviderFactory create(ServicesModule module,
      Provider<CacheService> cacheServiceProvider, Provider<Interceptor> deviceTokenInterceptorProvider) {
    return new ServicesModule_ProvideIdentityApiServiceProviderFactory(module, cacheServiceProvider, deviceTokenInterceptorProvider);
  }

  public static IdentityApiServiceProvider provideIdentityApiServiceProvider(ServicesModule instance,
      CacheService cacheService, Interceptor deviceTokenInterceptor) {
    // A null from the module becomes a NullPointerException here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityApiServiceProvider(cacheService, deviceTokenInterceptor));
  }
}
