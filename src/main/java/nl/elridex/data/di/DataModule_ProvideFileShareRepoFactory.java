package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.domain.repository.remote.FileShareRepo;

public final class DataModule_ProvideFileShareRepoFactory implements Factory<FileShareRepo> {
  private final DataModule module;

  private final Provider<DynamicUIApi> apiProvider;

  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  private final Provider<DynamicUIHeadersProvider> headersProvider;

  public DataModule_ProvideFileShareRepoFactory(DataModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<DynamicUIHeadersProvider> headersProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public FileShareRepo get() {
    // Arguments are evaluated left to right, so the DynamicUIApi is obtained first; an exception
    // from any provider stops the rest and no FileShareRepo is created.
    return provideFileShareRepo(module, apiProvider.get(), authNetworkingUtilsProvider.get(), headersProvider.get());
  }

  public static DataModule_ProvideFileShareRepoFactory create(DataModule module,
      javax.inject.Provider<DynamicUIApi> apiProvider,
      javax.inject.Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      javax.inject.Provider<DynamicUIHeadersProvider> headersProvider) {
    // Each javax.inject.Provider argument is wrapped with Providers.asDaggerProvider to match the
    // constructor's parameter types.
    return new DataModule_ProvideFileShareRepoFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(authNetworkingUtilsProvider), Providers.asDaggerProvider(headersProvider));
  }

  public static DataModule_ProvideFileShareRepoFactory create(DataModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<DynamicUIHeadersProvider> headersProvider) {
    // The providers already have the constructor's dagger.internal.Provider type, so they are used
    // as given.
    return new DataModule_ProvideFileShareRepoFactory(module, apiProvider, authNetworkingUtilsProvider, headersProvider);
  }

  public static FileShareRepo provideFileShareRepo(DataModule instance, DynamicUIApi api,
      AuthNetworkingUtils authNetworkingUtils, DynamicUIHeadersProvider headersProvider) {
    // Passes the three values in the module method's parameter order and throws a
    // NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileShareRepo(api, authNetworkingUtils, headersProvider));
  }
}
