/*
 * Dagger factory for the device-token interceptor. It holds the module and a provider of
 * PreferenceService; get() fetches the preference service at call time and passes it to the
 * module's method. The two create overloads accept either a javax.inject Provider or Dagger's own
 * Provider, and the javax one is adapted first.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;

import okhttp3.Interceptor;

public final class HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory implements Factory<Interceptor> {
  private final HttpApiServicesModule module;

  /**
   * Resolved in get() and not at construction, so the preference service is requested only when an
   * interceptor is.
   */
  private final Provider<PreferenceService> preferenceServiceProvider;

  public HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory(HttpApiServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public Interceptor get() {
    // Each call returns a new interceptor over the preference service obtained for that call.
    return provideDeviceTokenInterceptor(module, preferenceServiceProvider.get());
  }

  public static HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory create(
      HttpApiServicesModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // Adapts the javax Provider to Dagger's Provider type, then uses the same constructor as the
    // other overload.
    return new HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory(module, Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory create(
      HttpApiServicesModule module, Provider<PreferenceService> preferenceServiceProvider) {
    return new HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory(module, preferenceServiceProvider);
  }

  public static Interceptor provideDeviceTokenInterceptor(HttpApiServicesModule instance,
      PreferenceService preferenceService) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTokenInterceptor(preferenceService));
  }
}
