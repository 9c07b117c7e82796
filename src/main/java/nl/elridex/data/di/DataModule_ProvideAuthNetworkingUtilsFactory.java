/*
 * Supplies AuthNetworkingUtils by passing an AuthClient and a TokenRepo to
 * DataModule.provideAuthNetworkingUtils. Both inputs are pulled from their providers on each
 * get(). The AuthClient itself comes from a factory that needs many auth pieces, so the cost of
 * get() depends on how those providers are scoped.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.repository.local.TokenRepo;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideAuthNetworkingUtilsFactory implements Factory<AuthNetworkingUtils> {
  private final DataModule module;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  public DataModule_ProvideAuthNetworkingUtilsFactory(DataModule module,
      Provider<AuthClient> authClientProvider, Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public AuthNetworkingUtils get() {
    // The auth client is resolved before the token repo. Each call repeats both lookups and the
    // module call.
    return provideAuthNetworkingUtils(module, authClientProvider.get(), tokenRepoProvider.get());
  }

  public static DataModule_ProvideAuthNetworkingUtilsFactory create(DataModule module,
      Provider<AuthClient> authClientProvider, Provider<TokenRepo> tokenRepoProvider) {
    return new DataModule_ProvideAuthNetworkingUtilsFactory(module, authClientProvider, tokenRepoProvider);
  }

  public static DataModule_ProvideAuthNetworkingUtilsFactory create(DataModule module,
      javax.inject.Provider<AuthClient> authClientProvider,
      javax.inject.Provider<TokenRepo> tokenRepoProvider) {
    // Adapts the javax.inject providers with asDaggerProvider before delegating to the
    // constructor.
    return new DataModule_ProvideAuthNetworkingUtilsFactory(module, Providers.asDaggerProvider(authClientProvider), Providers.asDaggerProvider(tokenRepoProvider));
  }

  public static AuthNetworkingUtils provideAuthNetworkingUtils(DataModule instance,
      AuthClient authClient, TokenRepo tokenRepo) {
    // Turns a null result from the module into an exception, so get() always returns a value.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthNetworkingUtils(authClient, tokenRepo));
  }
}
