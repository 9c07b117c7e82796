/*
 * Builds the HTTP services graph from one HttpApiServicesModule and exposes the cache, the
 * preferences, the identity provider, the unread API service and two OkHttp clients. At
 * construction, initialize wraps each module factory in DoubleCheck, so each binding is created
 * lazily on its first get() and then reused for that component instance. Providers are assigned in
 * dependency order, so the V4 client and Retrofit are wired only after their inputs. The image
 * client shares the cookie jar, cache, device-token and Chucker interceptors with the V4 client,
 * but not its logging or V4 interceptors.
 */
package nl.elridex.services;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.services.services.addressrequest.UnreadApiService;
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider;
import nl.elridex.services.services.httpcache.CacheService;
import nl.elridex.services.services.preferences.PreferenceService;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * A builder for HttpApiServicesComponent
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHttpApiServicesComponent {

  // Private so that components are only obtained through builder().
  private DaggerHttpApiServicesComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HttpApiServicesModule httpApiServicesModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null. Calling it again replaces the stored module.
     */
    public Builder httpApiServicesModule(HttpApiServicesModule httpApiServicesModule) {
      this.httpApiServicesModule = Preconditions.checkNotNull(httpApiServicesModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the module was never set. Each build creates a separate
     * graph with its own cached instances.
     */
    public HttpApiServicesComponent build() {
      Preconditions.checkBuilderRequirement(httpApiServicesModule, HttpApiServicesModule.class);
      return new HttpApiServicesComponentImpl(httpApiServicesModule);
    }
  }

  public static final class HttpApiServicesComponentImpl implements HttpApiServicesComponent {
    private final HttpApiServicesComponentImpl httpApiServicesComponentImpl = this;

    private Provider<CacheService> provideCacheServiceProvider;

    private Provider<Interceptor> provideDeviceTokenInterceptorProvider;

    private Provider<PreferenceService> providePreferenceServiceProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    private Provider<IdentityApiServiceProvider> provideIdentityApiServiceProvider;

    private Provider<String> provideV4ApiEndpointBaseUrlProvider;

    private Provider<CookieJar> provideCookieJarProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<Interceptor> provideV4InterceptorProvider;

    private Provider<OkHttpClient> provideV4OkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UnreadApiService> provideUnreadApiServiceProvider;

    private Provider<OkHttpClient> provideImageOkHttpBuilderProvider;

    /**
     * The module is not kept in a field. It lives on only inside the factories that initialize
     * creates.
     */
    private HttpApiServicesComponentImpl(HttpApiServicesModule httpApiServicesModuleParam) {


      initialize(httpApiServicesModuleParam);

    }

    /**
     * Order matters here. Each factory captures the provider fields at creation time, so a
     * provider assigned after a consumer that uses it would be captured as null.
     */
    private void initialize(final HttpApiServicesModule httpApiServicesModuleParam) {
      this.provideCacheServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideCacheServiceFactory.create(httpApiServicesModuleParam));
      this.providePreferenceServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvidePreferenceServiceFactory.create(httpApiServicesModuleParam));
      // The device token interceptor depends on the preference service, so that provider must be
      // assigned first.
      this.provideDeviceTokenInterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory.create(httpApiServicesModuleParam, providePreferenceServiceProvider));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideChuckerInterceptorFactory.create(httpApiServicesModuleParam));
      // The identity provider reuses the same cached cache service and interceptors as the HTTP
      // clients below, rather than creating its own copies.
      this.provideIdentityApiServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory.create(httpApiServicesModuleParam, provideCacheServiceProvider, provideDeviceTokenInterceptorProvider, provideChuckerInterceptorProvider));
      this.provideV4ApiEndpointBaseUrlProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory.create(httpApiServicesModuleParam));
      this.provideCookieJarProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideCookieJarFactory.create(httpApiServicesModuleParam));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideLoggingInterceptorFactory.create(httpApiServicesModuleParam));
      this.provideV4InterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideV4InterceptorFactory.create(httpApiServicesModuleParam));
      // The V4 client combines the cookie jar, the cache, and the logging, V4, device-token and
      // Chucker interceptors. All of these providers are assigned on the lines above.
      this.provideV4OkHttpClientProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideV4OkHttpClientFactory.create(httpApiServicesModuleParam, provideCookieJarProvider, provideCacheServiceProvider, provideLoggingInterceptorProvider, provideV4InterceptorProvider, provideDeviceTokenInterceptorProvider, provideChuckerInterceptorProvider));
      // Retrofit needs both the base URL and the V4 client, and the unread service on the next
      // line is built from this Retrofit.
      this.provideRetrofitProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideRetrofitFactory.create(httpApiServicesModuleParam, provideV4ApiEndpointBaseUrlProvider, provideV4OkHttpClientProvider));
      this.provideUnreadApiServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideUnreadApiServiceFactory.create(httpApiServicesModuleParam, provideRetrofitProvider));
      this.provideImageOkHttpBuilderProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideImageOkHttpBuilderFactory.create(httpApiServicesModuleParam, provideCookieJarProvider, provideCacheServiceProvider, provideDeviceTokenInterceptorProvider, provideChuckerInterceptorProvider));
    }

    @Override
    public CacheService CacheService() {
      return provideCacheServiceProvider.get();
    }

    @Override
    public IdentityApiServiceProvider IdentityApiServiceProvider() {
      return provideIdentityApiServiceProvider.get();
    }

    @Override
    public UnreadApiService UnreadApiService() {
      return provideUnreadApiServiceProvider.get();
    }

    /**
     * Returns the V4 client. Repeated calls return the same instance because its provider is
     * wrapped in DoubleCheck.
     */
    @Override
    public OkHttpClient OkHttpClient() {
      return provideV4OkHttpClientProvider.get();
    }

    /**
     * Returns the separately built image client, which is a distinct instance from the one
     * OkHttpClient() returns.
     */
    @Override
    public OkHttpClient ImageOkhttpClient() {
      return provideImageOkHttpBuilderProvider.get();
    }

    /**
     * Returns the same cached preference service that the device token interceptor was built with.
     */
    @Override
    public PreferenceService preferenceService() {
      return providePreferenceServiceProvider.get();
    }
  }
}
