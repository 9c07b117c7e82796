/*
 * Builds a MapRepository with DataModule.provideMapRepo from a DynamicUIApi, a
 * DynamicUIHeadersProvider and an AuthNetworkingUtils, the same three inputs the file upload
 * factory takes. The constructor only stores the providers. Nothing is resolved until get runs,
 * and then all three are pulled afresh and handed to the static helper. Two create overloads
 * accept javax.inject or dagger.internal providers.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.domain.repository.remote.MapRepository;

public final class DataModule_ProvideMapRepoFactory implements Factory<MapRepository> {
  private final DataModule module;

  private final Provider<DynamicUIApi> apiProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  /**
   * Storing providers rather than instances delays building the api and helpers until a
   * MapRepository is actually requested.
   */
  public DataModule_ProvideMapRepoFactory(DataModule module, Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
  }

  @Override
  public MapRepository get() {
    // The argument order of api, headers, then auth utils is also the order in which the providers
    // are resolved, so an exception in one stops the rest.
    return provideMapRepo(module, apiProvider.get(), dynamicUIHeadersProvider.get(), authNetworkingUtilsProvider.get());
  }

  public static DataModule_ProvideMapRepoFactory create(DataModule module,
      javax.inject.Provider<DynamicUIApi> apiProvider,
      javax.inject.Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      javax.inject.Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    return new DataModule_ProvideMapRepoFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(dynamicUIHeadersProvider), Providers.asDaggerProvider(authNetworkingUtilsProvider));
  }

  public static DataModule_ProvideMapRepoFactory create(DataModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    return new DataModule_ProvideMapRepoFactory(module, apiProvider, dynamicUIHeadersProvider, authNetworkingUtilsProvider);
  }

  public static MapRepository provideMapRepo(DataModule instance, DynamicUIApi api,
      DynamicUIHeadersProvider dynamicUIHeadersProvider,
      AuthNetworkingUtils authNetworkingUtils) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapRepo(api, dynamicUIHeadersProvider, authNetworkingUtils));
  }
}
