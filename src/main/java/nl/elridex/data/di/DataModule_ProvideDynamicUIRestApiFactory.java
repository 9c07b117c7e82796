package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi;
import nl.elridex.data.dynamicui.remote.interceptor.DynamicUIMockHeaderInterceptor;
import nl.elridex.data.storage.source.preferences.PreferenceService;

public final class DataModule_ProvideDynamicUIRestApiFactory implements Factory<DynamicUIRestApi> {
  private final DataModule module;

  private final Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideDynamicUIRestApiFactory(DataModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.dynamicUIMockHeaderInterceptorProvider = dynamicUIMockHeaderInterceptorProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DynamicUIRestApi get() {
    // The interceptor is resolved before the PreferenceService because of left-to-right argument
    // evaluation; if the interceptor provider throws, the PreferenceService provider is never
    // called.
    return provideDynamicUIRestApi(module, dynamicUIMockHeaderInterceptorProvider.get(), preferenceServiceProvider.get());
  }

  public static DataModule_ProvideDynamicUIRestApiFactory create(DataModule module,
      javax.inject.Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // Wraps both javax.inject.Provider arguments so they fit the constructor's
    // dagger.internal.Provider parameters.
    return new DataModule_ProvideDynamicUIRestApiFactory(module, Providers.asDaggerProvider(dynamicUIMockHeaderInterceptorProvider), Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvideDynamicUIRestApiFactory create(DataModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    // Accepts providers already in the constructor's type and passes them on unchanged.
    return new DataModule_ProvideDynamicUIRestApiFactory(module, dynamicUIMockHeaderInterceptorProvider, preferenceServiceProvider);
  }

  public static DynamicUIRestApi provideDynamicUIRestApi(DataModule instance,
      DynamicUIMockHeaderInterceptor dynamicUIMockHeaderInterceptor,
      PreferenceService preferenceService) {
    // A null from the module method is turned into a NullPointerException, so no null
    // DynamicUIRestApi leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIRestApi(dynamicUIMockHeaderInterceptor, preferenceService));
  }
}
