/*
 * Supplies a DynamicUIRestApi by giving DynamicUIModule a mock-header interceptor and a
 * PreferenceService. It takes the same two inputs as the DynamicUIApi factory but calls a
 * different module method. get() resolves both providers in argument order and calls the module on
 * every call, and the factory keeps no API instance. The static provideDynamicUIRestApi lets
 * callers that already hold the inputs skip the factory.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIRestApi;
import nl.elridex.services.services.dynamicui.interceptor.DynamicUIMockHeaderInterceptor;
import nl.elridex.services.services.preferences.PreferenceService;

public final class DynamicUIModule_ProvideDynamicUIRestApiFactory implements Factory<DynamicUIRestApi> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DynamicUIModule_ProvideDynamicUIRestApiFactory(DynamicUIModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.dynamicUIMockHeaderInterceptorProvider = dynamicUIMockHeaderInterceptorProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DynamicUIRestApi get() {
    // The interceptor provider is called first, then the preference service provider. A failure in
    // the first means the second is never requested.
    return provideDynamicUIRestApi(module, dynamicUIMockHeaderInterceptorProvider.get(), preferenceServiceProvider.get());
  }

  public static DynamicUIModule_ProvideDynamicUIRestApiFactory create(DynamicUIModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    // Stores its arguments without null checks. A missing provider only fails when get() first
    // runs.
    return new DynamicUIModule_ProvideDynamicUIRestApiFactory(module, dynamicUIMockHeaderInterceptorProvider, preferenceServiceProvider);
  }

  public static DynamicUIRestApi provideDynamicUIRestApi(DynamicUIModule instance,
      DynamicUIMockHeaderInterceptor dynamicUIMockHeaderInterceptor,
      PreferenceService preferenceService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // REST API is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIRestApi(dynamicUIMockHeaderInterceptor, preferenceService));
  }
}
