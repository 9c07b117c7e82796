/*
 * Assembles a graph of HTTP-related services, including two OkHttpClient setups, the identity API
 * provider, the HTTP cache and preferences, from a single HttpApiServicesModule. The Builder must
 * receive the module before build(). build() then creates the implementation, whose initialize()
 * wraps each module factory in DoubleCheck, so each object is created lazily on its first get()
 * and then reused for the life of that component instance. Providers are assigned in dependency
 * order, because a factory keeps the provider references it is given at creation time. The public
 * accessors only call get() on the matching provider.
 */
package nl.elridex.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.data.auth.utils.IdentityApiProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.HttpCacheRepo;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class DaggerHttpApiServicesComponent {
  private DaggerHttpApiServicesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HttpApiServicesModule httpApiServicesModule;

    private Builder() {
    }

    public Builder httpApiServicesModule(HttpApiServicesModule httpApiServicesModule) {
      // Preconditions.checkNotNull throws at once on a null module, so the mistake shows up here
      // rather than later in build().
      this.httpApiServicesModule = Preconditions.checkNotNull(httpApiServicesModule);
      return this;
    }

    public HttpApiServicesComponent build() {
      // Throws IllegalStateException if httpApiServicesModule(...) was never called, because every
      // factory below needs the module.
      Preconditions.checkBuilderRequirement(httpApiServicesModule, HttpApiServicesModule.class);
      return new HttpApiServicesComponentImpl(httpApiServicesModule);
    }
  }

  public static final class HttpApiServicesComponentImpl implements HttpApiServicesComponent {
    private final HttpApiServicesComponentImpl httpApiServicesComponentImpl = this;

    private Provider<PreferenceService> providePreferenceServiceProvider;

    private Provider<Interceptor> provideDeviceTokenInterceptorProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    private Provider<IdentityApiProvider> provideIdentityApiServiceProvider;

    private Provider<HttpCacheRepo> provideCacheServiceProvider;

    private Provider<CookieJar> provideCookieJarProvider;

    private Provider<OkHttpClient> provideImageOkHttpBuilderProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<Interceptor> provideV4InterceptorProvider;

    private Provider<OkHttpClient> provideV4OkHttpClientProvider;

    private HttpApiServicesComponentImpl(HttpApiServicesModule httpApiServicesModuleParam) {

      initialize(httpApiServicesModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HttpApiServicesModule httpApiServicesModuleParam) {
      // Created first because the device-token interceptor and the identity API provider both take
      // this provider as an input.
      this.providePreferenceServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvidePreferenceServiceFactory.create(httpApiServicesModuleParam));

      // The factory keeps this field's current value, so providePreferenceServiceProvider must
      // already be assigned here; moving this line above it would pass null.
      this.provideDeviceTokenInterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory.create(httpApiServicesModuleParam, providePreferenceServiceProvider));

      this.provideChuckerInterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideChuckerInterceptorFactory.create(httpApiServicesModuleParam));

      this.provideIdentityApiServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory.create(httpApiServicesModuleParam, provideDeviceTokenInterceptorProvider, provideChuckerInterceptorProvider, providePreferenceServiceProvider));

      this.provideCacheServiceProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideCacheServiceFactory.create(httpApiServicesModuleParam));

      this.provideCookieJarProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideCookieJarFactory.create(httpApiServicesModuleParam));

      // The cookie jar, cache, device-token and Chucker providers are the same DoubleCheck
      // instances the V4 client uses below. Both clients therefore share one instance of each.
      this.provideImageOkHttpBuilderProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideImageOkHttpBuilderFactory.create(httpApiServicesModuleParam, provideCookieJarProvider, provideCacheServiceProvider, provideDeviceTokenInterceptorProvider, provideChuckerInterceptorProvider));

      this.provideLoggingInterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideLoggingInterceptorFactory.create(httpApiServicesModuleParam));

      this.provideV4InterceptorProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideV4InterceptorFactory.create(httpApiServicesModuleParam));

      // Built last because it depends on six earlier providers. Compared with the image client, it
      // also gets the logging and V4 interceptors.
      this.provideV4OkHttpClientProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideV4OkHttpClientFactory.create(httpApiServicesModuleParam, provideCookieJarProvider, provideCacheServiceProvider, provideLoggingInterceptorProvider, provideV4InterceptorProvider, provideDeviceTokenInterceptorProvider, provideChuckerInterceptorProvider));
    }

    @Override
    public HttpCacheRepo httpCacheRepo() {
      // The first call builds the cache service through the module. Later calls return that same
      // instance.
      return provideCacheServiceProvider.get();
    }

    @Override
    public IdentityApiProvider identityApiServiceProvider() {
      return provideIdentityApiServiceProvider.get();
    }

    @Override
    public OkHttpClient imageOkhttpClient() {
      return provideImageOkHttpBuilderProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Hands out the V4 client; the image client is only reachable through imageOkhttpClient().
      return provideV4OkHttpClientProvider.get();
    }

    @Override
    public PreferenceService preferenceService() {
      return providePreferenceServiceProvider.get();
    }
  }
}
