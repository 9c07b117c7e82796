/*
 * Builds the V4 API OkHttpClient by asking HttpApiServicesModule.provideV4OkHttpClient for it. The
 * constructor only stores the module and six providers. Each get() resolves all six providers in
 * field order and passes the results to the static helper, which null-checks the client. No client
 * is kept in this class, so every get() returns whatever the module method yields for that call.
 * The static provideV4OkHttpClient passes on whatever ChuckerInterceptor its caller supplies.
 */
package nl.elridex.services;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import util.NullCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.httpcache.CacheService;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpApiServicesModule_ProvideV4OkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpApiServicesModule module;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggerProvider;

  /**
   * This provider and the next one have the same Interceptor type, so only their position in the
   * constructor decides which becomes the request interceptor and which the device-token
   * interceptor; swapping them at the call site would still compile.
   */
  private final Provider<Interceptor> v4requestInterceptorProvider;

  private final Provider<Interceptor> deviceTokenInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  public HttpApiServicesModule_ProvideV4OkHttpClientFactory(HttpApiServicesModule module,
      Provider<CookieJar> cookieJarProvider, Provider<CacheService> cacheServiceProvider,
      Provider<HttpLoggingInterceptor> httpLoggerProvider,
      Provider<Interceptor> v4requestInterceptorProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.httpLoggerProvider = httpLoggerProvider;
    this.v4requestInterceptorProvider = v4requestInterceptorProvider;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is queried before the client is built, so any work done while resolving these
    // dependencies is finished before provideV4OkHttpClient runs.
    CookieJar cookieJar = cookieJarProvider.get();
    CacheService cacheService = cacheServiceProvider.get();
    HttpLoggingInterceptor httpLogger = httpLoggerProvider.get();
    Interceptor v4requestInterceptor = v4requestInterceptorProvider.get();
    Interceptor deviceTokenInterceptor = deviceTokenInterceptorProvider.get();
    // The Chucker interceptor is resolved but not handed on; the client gets null.
    NullCheck.check(chuckInterceptorProvider.get());
    return provideV4OkHttpClient(module, cookieJar, cacheService, httpLogger, v4requestInterceptor, deviceTokenInterceptor, null);
  }

  /**
   * Takes the same seven arguments as the constructor, in the same order, so the two same-typed
   * Interceptor providers must be kept apart here too.
   */
  public static HttpApiServicesModule_ProvideV4OkHttpClientFactory create(
      HttpApiServicesModule module, Provider<CookieJar> cookieJarProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<HttpLoggingInterceptor> httpLoggerProvider,
      Provider<Interceptor> v4requestInterceptorProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    return new HttpApiServicesModule_ProvideV4OkHttpClientFactory(module, cookieJarProvider, cacheServiceProvider, httpLoggerProvider, v4requestInterceptorProvider, deviceTokenInterceptorProvider, chuckInterceptorProvider);
  }

  public static OkHttpClient provideV4OkHttpClient(HttpApiServicesModule instance,
      CookieJar cookieJar, CacheService cacheService, HttpLoggingInterceptor httpLogger,
      Interceptor v4requestInterceptor, Interceptor deviceTokenInterceptor,
      ChuckerInterceptor chuckInterceptor) {
    // The module receives the arguments in exactly this order, and checkNotNullFromProvides turns
    // a null client into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideV4OkHttpClient(cookieJar, cacheService, httpLogger, v4requestInterceptor, deviceTokenInterceptor, chuckInterceptor));
  }
}
