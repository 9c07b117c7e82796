/*
 * Supplies the OkHttpClient that the module's provideImageOkHttpBuilder method builds, so Dagger
 * can inject it. get() draws a cookie jar, an HTTP cache repository and a device-token interceptor
 * from their providers, then passes them to the static provideImageOkHttpBuilder, which calls the
 * module and rejects a null result. The two create overloads differ only in whether the caller
 * holds javax.inject or Dagger providers. No client is stored here, so every get() call asks the
 * module for a new one.
 */
package nl.elridex.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import util.NullCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.domain.repository.local.HttpCacheRepo;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpApiServicesModule_ProvideImageOkHttpBuilderFactory implements Factory<OkHttpClient> {
  /**
   * This module instance does the actual construction, and every get() call reuses it for the
   * factory's whole lifetime.
   */
  private final HttpApiServicesModule module;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<HttpCacheRepo> httpCacheRepoProvider;

  private final Provider<Interceptor> deviceTokenInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  public HttpApiServicesModule_ProvideImageOkHttpBuilderFactory(HttpApiServicesModule module,
      Provider<CookieJar> cookieJarProvider, Provider<HttpCacheRepo> httpCacheRepoProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.httpCacheRepoProvider = httpCacheRepoProvider;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    HttpApiServicesModule module = this.module;
    // The providers are queried on each call, in this order, so each client is built from whatever
    // instances they hand out at that moment.
    CookieJar cookieJar = cookieJarProvider.get();
    HttpCacheRepo httpCacheRepo = httpCacheRepoProvider.get();
    Interceptor deviceTokenInterceptor = deviceTokenInterceptorProvider.get();
    // The Chucker interceptor is resolved but not passed on.
    NullCheck.check(chuckInterceptorProvider.get());
    return provideImageOkHttpBuilder(module, cookieJar, httpCacheRepo, deviceTokenInterceptor, null);
  }

  /**
   * This overload is for callers that hold javax.inject providers: each one is wrapped by
   * Providers.asDaggerProvider before the constructor runs, so the fields always hold Dagger
   * providers.
   */
  public static HttpApiServicesModule_ProvideImageOkHttpBuilderFactory create(
      HttpApiServicesModule module, javax.inject.Provider<CookieJar> cookieJarProvider,
      javax.inject.Provider<HttpCacheRepo> httpCacheRepoProvider,
      javax.inject.Provider<Interceptor> deviceTokenInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    return new HttpApiServicesModule_ProvideImageOkHttpBuilderFactory(module, Providers.asDaggerProvider(cookieJarProvider), Providers.asDaggerProvider(httpCacheRepoProvider), Providers.asDaggerProvider(deviceTokenInterceptorProvider), Providers.asDaggerProvider(chuckInterceptorProvider));
  }

  public static HttpApiServicesModule_ProvideImageOkHttpBuilderFactory create(
      HttpApiServicesModule module, Provider<CookieJar> cookieJarProvider,
      Provider<HttpCacheRepo> httpCacheRepoProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    return new HttpApiServicesModule_ProvideImageOkHttpBuilderFactory(module, cookieJarProvider, httpCacheRepoProvider, deviceTokenInterceptorProvider, chuckInterceptorProvider);
  }

  /**
   * This static entry point works without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so injection sites never receive a
   * null client.
   */
  public static OkHttpClient provideImageOkHttpBuilder(HttpApiServicesModule instance,
      CookieJar cookieJar, HttpCacheRepo httpCacheRepo, Interceptor deviceTokenInterceptor,
      ChuckerInterceptor chuckInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageOkHttpBuilder(cookieJar, httpCacheRepo, deviceTokenInterceptor, chuckInterceptor));
  }
}
