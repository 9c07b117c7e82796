/*
 * Supplies a DynamicUIApi by giving DynamicUIModule a mock-header interceptor and a
 * PreferenceService. get() resolves both providers in argument order and calls the module on every
 * call. The factory stores only the module and the two providers, so it keeps no API instance of
 * its own. The static provideDynamicUIApi does the same work for callers that already hold the
 * inputs.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIApi;
import nl.elridex.services.services.dynamicui.interceptor.DynamicUIMockHeaderInterceptor;
import nl.elridex.services.services.preferences.PreferenceService;

public final class DynamicUIModule_ProvideDynamicUIApiFactory implements Factory<DynamicUIApi> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DynamicUIModule_ProvideDynamicUIApiFactory(DynamicUIModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.dynamicUIMockHeaderInterceptorProvider = dynamicUIMockHeaderInterceptorProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DynamicUIApi get() {
    // The interceptor is resolved before the preference service. If the interceptor provider
    // throws, the preference service is never requested.
    return provideDynamicUIApi(module, dynamicUIMockHeaderInterceptorProvider.get(), preferenceServiceProvider.get());
  }

  public static DynamicUIModule_ProvideDynamicUIApiFactory create(DynamicUIModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    // Neither the module nor the providers are checked for null when the factory is created.
    return new DynamicUIModule_ProvideDynamicUIApiFactory(module, dynamicUIMockHeaderInterceptorProvider, preferenceServiceProvider);
  }

  public static DynamicUIApi provideDynamicUIApi(DynamicUIModule instance,
      DynamicUIMockHeaderInterceptor dynamicUIMockHeaderInterceptor,
      PreferenceService preferenceService) {
    // Throws NullPointerException if the module returns null, so the API is never handed out as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIApi(dynamicUIMockHeaderInterceptor, preferenceService));
  }
}
