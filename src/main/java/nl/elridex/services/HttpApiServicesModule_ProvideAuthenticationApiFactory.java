/*
 * Creates an AuthenticationApiService for Dagger by resolving a CacheService, a device-token
 * Interceptor and a ChuckInterceptor from providers and passing them to
 * HttpApiServicesModule.provideAuthenticationApi. The factory itself only holds the module and the
 * three providers. create builds it, get performs the provision, and the static
 * provideAuthenticationApi makes the same call for callers that already hold the dependencies.
 */
package nl.elridex.services;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.AuthenticationApiService;
import nl.elridex.services.services.api.CacheService;

import okhttp3.Interceptor;

/**
 * An <code><a href="http://github.com/google/dagger">dagger</a>.internal.Factory</code> for {@link
 * nl.elridex.services.services.api.AuthenticationApiService}.
 */
public final class HttpApiServicesModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApiService> {
  public final HttpApiServicesModule module;

  public final Provider<CacheService> cacheServiceProvider;

  /**
   * This field is declared as a plain okhttp3 Interceptor, unlike the next field, which asks
   * specifically for a ChuckInterceptor.
   */
  public final Provider<Interceptor> deviceTokenInterceptorProvider;

  public final Provider<ChuckInterceptor> chuckInterceptorProvider;

  public HttpApiServicesModule_ProvideAuthenticationApiFactory(HttpApiServicesModule module,
      Provider<CacheService> cacheServiceProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.cacheServiceProvider = cacheServiceProvider;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public AuthenticationApiService get() {
    // Every get() resolves all three providers again in argument order and builds a fresh service
    // through the module.
    return provideAuthenticationApi(module, cacheServiceProvider.get(), deviceTokenInterceptorProvider.get(), chuckInterceptorProvider.get());
  }

  public static HttpApiServicesModule_ProvideAuthenticationApiFactory create(
      HttpApiServicesModule module, Provider<CacheService> cacheServiceProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    return new HttpApiServicesModule_ProvideAuthenticationApiFactory(module, cacheServiceProvider, deviceTokenInterceptorProvider, chuckInterceptorProvider);
  }

  public static AuthenticationApiService provideAuthenticationApi(HttpApiServicesModule instance,
      CacheService cacheService, Interceptor deviceTokenInterceptor,
      ChuckInterceptor chuckInterceptor) {
    // Throws a NullPointerException if the module returns null; a non-null service is passed back
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApi(cacheService, deviceTokenInterceptor, chuckInterceptor));
  }
}
