/*
 * Builds a FileUploadRepo by handing a DynamicUIApi, a DynamicUIHeadersProvider and an
 * AuthNetworkingUtils to DataModule.provideFileUploadRepo. The factory is made either directly
 * with dagger.internal providers or through one of two create overloads, and the javax.inject
 * overload wraps each provider first. Each get call resolves all three providers afresh and goes
 * through the static helper, so no repo is kept here.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.domain.repository.remote.FileUploadRepo;

public final class DataModule_ProvideFileUploadRepoFactory implements Factory<FileUploadRepo> {
  private final DataModule module;

  private final Provider<DynamicUIApi> apiProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  public DataModule_ProvideFileUploadRepoFactory(DataModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
  }

  @Override
  public FileUploadRepo get() {
    // The three dependencies are fetched in parameter order on every call, so providers that build
    // new objects give each repo its own set.
    return provideFileUploadRepo(module, apiProvider.get(), dynamicUIHeadersProvider.get(), authNetworkingUtilsProvider.get());
  }

  public static DataModule_ProvideFileUploadRepoFactory create(DataModule module,
      javax.inject.Provider<DynamicUIApi> apiProvider,
      javax.inject.Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      javax.inject.Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the dagger.internal.Provider
    // type the constructor takes, so both overloads end in the same constructor.
    return new DataModule_ProvideFileUploadRepoFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(dynamicUIHeadersProvider), Providers.asDaggerProvider(authNetworkingUtilsProvider));
  }

  public static DataModule_ProvideFileUploadRepoFactory create(DataModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    return new DataModule_ProvideFileUploadRepoFactory(module, apiProvider, dynamicUIHeadersProvider, authNetworkingUtilsProvider);
  }

  public static FileUploadRepo provideFileUploadRepo(DataModule instance, DynamicUIApi api,
      DynamicUIHeadersProvider dynamicUIHeadersProvider,
      AuthNetworkingUtils authNetworkingUtils) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadRepo(api, dynamicUIHeadersProvider, authNetworkingUtils));
  }
}
