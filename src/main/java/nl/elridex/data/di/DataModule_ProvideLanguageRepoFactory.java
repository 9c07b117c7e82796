/*
 * Assembles a LanguageRepository from seven dependencies: language selection, token storage, a
 * DynamicUIRestApi, the header provider, auth networking helpers, a local data store and an
 * AuthClient. The factory keeps one provider per dependency alongside the DataModule. get resolves
 * all seven in a fixed order before calling provideLanguageRepo through the static helper. Unlike
 * the file upload and map factories, which take DynamicUIApi, this one takes DynamicUIRestApi. Two
 * create overloads accept either javax.inject or dagger.internal providers and reach the same
 * constructor.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.repository.remote.LanguageRepository;

public final class DataModule_ProvideLanguageRepoFactory implements Factory<LanguageRepository> {
  private final DataModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<DynamicUIRestApi> apiProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  private final Provider<LocalDataStoreRepo> localDataStoreRepoProvider;

  private final Provider<AuthClient> authClientProvider;

  /**
   * All seven providers are stored as given and none is resolved here, so a dependency that cannot
   * be built only fails once get is called.
   */
  public DataModule_ProvideLanguageRepoFactory(DataModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<DynamicUIRestApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider,
      Provider<AuthClient> authClientProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.apiProvider = apiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
    this.localDataStoreRepoProvider = localDataStoreRepoProvider;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public LanguageRepository get() {
    // Java evaluates these arguments left to right: language selection, token, api, headers, auth
    // utils, data store, then auth client. If any provider throws, the later ones are never
    // resolved and no repo is built.
    return provideLanguageRepo(module, languageSelectionRepoProvider.get(), tokenRepoProvider.get(), apiProvider.get(), dynamicUIHeadersProvider.get(), authNetworkingUtilsProvider.get(), localDataStoreRepoProvider.get(), authClientProvider.get());
  }

  public static DataModule_ProvideLanguageRepoFactory create(DataModule module,
      javax.inject.Provider<LanguageSelectionRepo> languageSelectionRepoProvider,
      javax.inject.Provider<TokenRepo> tokenRepoProvider,
      javax.inject.Provider<DynamicUIRestApi> apiProvider,
      javax.inject.Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      javax.inject.Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      javax.inject.Provider<LocalDataStoreRepo> localDataStoreRepoProvider,
      javax.inject.Provider<AuthClient> authClientProvider) {
    // Each of the seven javax.inject providers is wrapped with Providers.asDaggerProvider, so this
    // overload shares the constructor with the one below.
    return new DataModule_ProvideLanguageRepoFactory(module, Providers.asDaggerProvider(languageSelectionRepoProvider), Providers.asDaggerProvider(tokenRepoProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(dynamicUIHeadersProvider), Providers.asDaggerProvider(authNetworkingUtilsProvider), Providers.asDaggerProvider(localDataStoreRepoProvider), Providers.asDaggerProvider(authClientProvider));
  }

  public static DataModule_ProvideLanguageRepoFactory create(DataModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<DynamicUIRestApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider,
      Provider<AuthClient> authClientProvider) {
    return new DataModule_ProvideLanguageRepoFactory(module, languageSelectionRepoProvider, tokenRepoProvider, apiProvider, dynamicUIHeadersProvider, authNetworkingUtilsProvider, localDataStoreRepoProvider, authClientProvider);
  }

  public static LanguageRepository provideLanguageRepo(DataModule instance,
      LanguageSelectionRepo languageSelectionRepo, TokenRepo tokenRepo, DynamicUIRestApi api,
      DynamicUIHeadersProvider dynamicUIHeadersProvider, AuthNetworkingUtils authNetworkingUtils,
      LocalDataStoreRepo localDataStoreRepo, AuthClient authClient) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepo(languageSelectionRepo, tokenRepo, api, dynamicUIHeadersProvider, authNetworkingUtils, localDataStoreRepo, authClient));
  }
}
