/*
 * Supplies the OkHttpClient built by the module's provideV4OkHttpClient. get() draws a cookie jar,
 * an HTTP cache repository, a logging interceptor and two separate Interceptor instances from six
 * providers, then hands them to the static provideV4OkHttpClient, which calls the module and
 * rejects a null result. Both create overloads build the same factory; one first wraps
 * javax.inject providers into Dagger providers. The factory keeps no client, so each get() call
 * constructs a new one through the module.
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
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpApiServicesModule_ProvideV4OkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpApiServicesModule module;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<HttpCacheRepo> httpCacheRepoProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggerProvider;

  /**
   * The request interceptor and the device-token interceptor share the type Interceptor, so only
   * their position in the constructor tells them apart. Swapping those two arguments still
   * compiles but swaps which interceptor lands in which slot.
   */
  private final Provider<Interceptor> v4requestInterceptorProvider;

  private final Provider<Interceptor> deviceTokenInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  /**
   * The six providers are stored in exactly the order the module method expects them later, and
   * that order must match at every call site of this constructor.
   */
  public HttpApiServicesModule_ProvideV4OkHttpClientFactory(HttpApiServicesModule module,
      Provider<CookieJar> cookieJarProvider, Provider<HttpCacheRepo> httpCacheRepoProvider,
      Provider<HttpLoggingInterceptor> httpLoggerProvider,
      Provider<Interceptor> v4requestInterceptorProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.httpCacheRepoProvider = httpCacheRepoProvider;
    this.httpLoggerProvider = httpLoggerProvider;
    this.v4requestInterceptorProvider = v4requestInterceptorProvider;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    HttpApiServicesModule module = this.module;
    // Each provider is read on every call, in parameter order, so the client reflects the
    // instances the providers return at that moment. A scoped provider hands back the same object
    // each time, and an unscoped one may hand back a new one.
    CookieJar cookieJar = cookieJarProvider.get();
    HttpCacheRepo httpCacheRepo = httpCacheRepoProvider.get();
    HttpLoggingInterceptor httpLogger = httpLoggerProvider.get();
    Interceptor v4requestInterceptor = v4requestInterceptorProvider.get();
    Interceptor deviceTokenInterceptor = deviceTokenInterceptorProvider.get();
    // The Chucker interceptor is resolved but not passed on.
    NullCheck.check(chuckInterceptorProvider.get());
    return provideV4OkHttpClient(module, cookieJar, httpCacheRepo, httpLogger, v4requestInterceptor, deviceTokenInterceptor, null);
  }

  public static HttpApiServicesModule_ProvideV4OkHttpClientFactory create(
      HttpApiServicesModule module, javax.inject.Provider<CookieJar> cookieJarProvider,
      javax.inject.Provider<HttpCacheRepo> httpCacheRepoProvider,
      javax.inject.Provider<HttpLoggingInterceptor> httpLoggerProvider,
      javax.inject.Provider<Interceptor> v4requestInterceptorProvider,
      javax.inject.Provider<Interceptor> deviceTokenInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    // Every javax.inject provider is adapted with Providers.asDaggerProvider, keeping the same
    // positional order as the direct overload.
    return new HttpApiServicesModule_ProvideV4OkHttpClientFactory(module, Providers.asDaggerProvider(cookieJarProvider), Providers.asDaggerProvider(httpCacheRepoProvider), Providers.asDaggerProvider(httpLoggerProvider), Providers.asDaggerProvider(v4requestInterceptorProvider), Providers.asDaggerProvider(deviceTokenInterceptorProvider), Providers.asDaggerProvider(chuckInterceptorProvider));
  }

  public static HttpApiServicesModule_ProvideV4OkHttpClientFactory create(
      HttpApiServicesModule module, Provider<CookieJar> cookieJarProvider,
      Provider<HttpCacheRepo> httpCacheRepoProvider,
      Provider<HttpLoggingInterceptor> httpLoggerProvider,
      Provider<Interceptor> v4requestInterceptorProvider,
      Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider) {
    return new HttpApiServicesModule_ProvideV4OkHttpClientFactory(module, cookieJarProvider, httpCacheRepoProvider, httpLoggerProvider, v4requestInterceptorProvider, deviceTokenInterceptorProvider, chuckInterceptorProvider);
  }

  /**
   * This static entry point needs no factory instance. It forwards all arguments unchanged to the
   * module, and checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static OkHttpClient provideV4OkHttpClient(HttpApiServicesModule instance,
      CookieJar cookieJar, HttpCacheRepo httpCacheRepo, HttpLoggingInterceptor httpLogger,
      Interceptor v4requestInterceptor, Interceptor deviceTokenInterceptor,
      ChuckerInterceptor chuckInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideV4OkHttpClient(cookieJar, httpCacheRepo, httpLogger, v4requestInterceptor, deviceTokenInterceptor, chuckInterceptor));
  }
}
