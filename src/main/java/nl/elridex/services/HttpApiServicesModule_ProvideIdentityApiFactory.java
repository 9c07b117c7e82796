/*
 * Creates IdentityApiService for Dagger's graph from three dependencies, a CacheService, an
 * okhttp3 Interceptor and a ChuckInterceptor, all handed to
 * HttpApiServicesModule.provideIdentityApi. get resolves each provider once per call, in argument
 * order, and passes the results to the static provide method. The constructor and create only
 * store the providers. Unlike the Retrofit-based factories, this one receives interceptors
 * directly instead of a ready Retrofit.
 */
package nl.elridex.services;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.CacheService;
import nl.elridex.services.services.api.IdentityApiService;

import okhttp3.Interceptor;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideIdentityApiFactory implements Factory<IdentityApiService> {
  public final HttpApiServicesModule module;

  public final Provider<CacheService> cacheServiceProvider;

  public final Provider<Interceptor> deviceTokenInterceptorProvider;

  /**
   * Nothing here rejects a null from this provider; the value is passed to the module as received.
   */
  public final Provider<ChuckInterceptor> chuckInterceptorProvider;

  public HttpApiServicesModule_ProvideIdentityApiFactory(HttpApiServicesModule module,
      Provider<CacheService> cacheServiceProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.cacheServiceProvider = cacheServiceProvider;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public IdentityApiService get() {
    return provideIdentityApi(module, cacheServiceProvider.get(), deviceTokenInterceptorProvider.get(), chuckInterceptorProvider.get());
  }

  public static HttpApiServicesModule_ProvideIdentityApiFactory create(HttpApiServicesModule module,
      Provider<CacheService> cacheServiceProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    return new HttpApiServicesModule_ProvideIdentityApiFactory(module, cacheServiceProvider, deviceTokenInterceptorProvider, chuckInterceptorProvider);
  }

  public static IdentityApiService provideIdentityApi(HttpApiServicesModule module,
      CacheService cacheService, Interceptor deviceTokenInterceptor,
      ChuckInterceptor chuckInterceptor) {
    // Only the returned service is null-checked; the three arguments are not.
    return Preconditions.checkNotNullFromProvides(module.provideIdentityApi(cacheService, deviceTokenInterceptor, chuckInterceptor));
  }
}
