package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.dynamicui.remote.api.DynamicUIApi;
import nl.elridex.data.dynamicui.remote.interceptor.DynamicUIMockHeaderInterceptor;
import nl.elridex.data.storage.source.preferences.PreferenceService;

public final class DataModule_ProvideDynamicUIApiFactory implements Factory<DynamicUIApi> {
  private final DataModule module;

  private final Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideDynamicUIApiFactory(DataModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.dynamicUIMockHeaderInterceptorProvider = dynamicUIMockHeaderInterceptorProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DynamicUIApi get() {
    // The interceptor provider is called before the PreferenceService provider, following
    // left-to-right argument evaluation; a failure in the first means the second is never asked.
    return provideDynamicUIApi(module, dynamicUIMockHeaderInterceptorProvider.get(), preferenceServiceProvider.get());
  }

  public static DataModule_ProvideDynamicUIApiFactory create(DataModule module,
      javax.inject.Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // Both javax.inject.Provider arguments are wrapped into dagger.internal.Provider form to match
    // the constructor.
    return new DataModule_ProvideDynamicUIApiFactory(module, Providers.asDaggerProvider(dynamicUIMockHeaderInterceptorProvider), Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvideDynamicUIApiFactory create(DataModule module,
      Provider<DynamicUIMockHeaderInterceptor> dynamicUIMockHeaderInterceptorProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    // Takes providers that already have the constructor's type and passes them on unchanged.
    return new DataModule_ProvideDynamicUIApiFactory(module, dynamicUIMockHeaderInterceptorProvider, preferenceServiceProvider);
  }

  public static DynamicUIApi provideDynamicUIApi(DataModule instance,
      DynamicUIMockHeaderInterceptor dynamicUIMockHeaderInterceptor,
      PreferenceService preferenceService) {
    // A null returned by the module method results in a NullPointerException rather than a null
    // DynamicUIApi.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIApi(dynamicUIMockHeaderInterceptor, preferenceService));
  }
}
