package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi;
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.remote.DynamicUIRepo;

public final class DataModule_ProvideDynamicUIRepoFactory implements Factory<DynamicUIRepo> {
  private final DataModule module;

  private final Provider<DynamicUIApi> apiProvider;

  private final Provider<DynamicUIRestApi> restApiProvider;

  /**
   * Holds a provider whose product is itself a DynamicUIHeadersProvider; calling get() on it
   * yields the headers provider object that the module method expects.
   */
  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideDynamicUIRepoFactory(DataModule module, Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIRestApi> restApiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.restApiProvider = restApiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DynamicUIRepo get() {
    // Arguments are evaluated left to right, so the DynamicUIApi is obtained first and the
    // PreferenceService last; if any provider throws, the remaining ones are not called and no
    // repo is built.
    return provideDynamicUIRepo(module, apiProvider.get(), restApiProvider.get(), dynamicUIHeadersProvider.get(), authNetworkingUtilsProvider.get(), preferenceServiceProvider.get());
  }

  public static DataModule_ProvideDynamicUIRepoFactory create(DataModule module,
      javax.inject.Provider<DynamicUIApi> apiProvider,
      javax.inject.Provider<DynamicUIRestApi> restApiProvider,
      javax.inject.Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      javax.inject.Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // Each of the five javax.inject.Provider arguments is wrapped separately into
    // dagger.internal.Provider form for the constructor.
    return new DataModule_ProvideDynamicUIRepoFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(restApiProvider), Providers.asDaggerProvider(dynamicUIHeadersProvider), Providers.asDaggerProvider(authNetworkingUtilsProvider), Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvideDynamicUIRepoFactory create(DataModule module,
      Provider<DynamicUIApi> apiProvider, Provider<DynamicUIRestApi> restApiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    // Takes providers already in the constructor's type and passes them through without wrapping.
    return new DataModule_ProvideDynamicUIRepoFactory(module, apiProvider, restApiProvider, dynamicUIHeadersProvider, authNetworkingUtilsProvider, preferenceServiceProvider);
  }

  public static DynamicUIRepo provideDynamicUIRepo(DataModule instance, DynamicUIApi api,
      DynamicUIRestApi restApi, DynamicUIHeadersProvider dynamicUIHeadersProvider,
      AuthNetworkingUtils authNetworkingUtils, PreferenceService preferenceService) {
    // Forwards the five values in the module method's parameter order and throws a
    // NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIRepo(api, restApi, dynamicUIHeadersProvider, authNetworkingUtils, preferenceService));
  }
}
