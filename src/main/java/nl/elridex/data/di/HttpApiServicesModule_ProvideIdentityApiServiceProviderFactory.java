/*
 * Provides IdentityApiProvider from a device-token Interceptor, a ChuckerInterceptor and a
 * PreferenceService through HttpApiServicesModule.provideIdentityApiServiceProvider. In get(), the
 * interceptor is resolved first, then the Chucker provider's value is passed to NullCheck.check,
 * and the preference service is resolved last as the final argument. The static provide method
 * forwards whatever three values it is given unchanged and rejects only a null result.
 */
package nl.elridex.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import util.NullCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.auth.utils.IdentityApiProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;

import okhttp3.Interceptor;

public final class HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory implements Factory<IdentityApiProvider> {
  private final HttpApiServicesModule module;

  /**
   * An unqualified Interceptor binding: whichever Interceptor the component binds becomes the
   * device-token interceptor.
   */
  private final Provider<Interceptor> deviceTokenInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory(
      HttpApiServicesModule module, Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.deviceTokenInterceptorProvider = deviceTokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public IdentityApiProvider get() {
    // Resolving into a local first fixes the order of provider calls: device-token interceptor,
    // then Chucker, then preferences.
    Interceptor deviceTokenInterceptor = deviceTokenInterceptorProvider.get();
    NullCheck.check(chuckInterceptorProvider.get());
    // The Chucker interceptor is not passed on; null is given in its place.
    return provideIdentityApiServiceProvider(module, deviceTokenInterceptor, null, preferenceServiceProvider.get());
  }

  public static HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory create(
      HttpApiServicesModule module,
      javax.inject.Provider<Interceptor> deviceTokenInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckInterceptorProvider,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // All three javax.inject providers are wrapped, so the fields hold Dagger Provider instances
    // whichever overload is used.
    return new HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory(module, Providers.asDaggerProvider(deviceTokenInterceptorProvider), Providers.asDaggerProvider(chuckInterceptorProvider), Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory create(
      HttpApiServicesModule module, Provider<Interceptor> deviceTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new HttpApiServicesModule_ProvideIdentityApiServiceProviderFactory(module, deviceTokenInterceptorProvider, chuckInterceptorProvider, preferenceServiceProvider);
  }

  public static IdentityApiProvider provideIdentityApiServiceProvider(
      HttpApiServicesModule module, Interceptor deviceTokenInterceptor,
      ChuckerInterceptor chuckInterceptor, PreferenceService preferenceService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; the
    // arguments themselves are not checked.
    return Preconditions.checkNotNullFromProvides(module.provideIdentityApiServiceProvider(deviceTokenInterceptor, chuckInterceptor, preferenceService));
  }
}
