/*
 * Supplies an AuthStateDelegate by passing a TokenRepo, fetched from its provider on each get(),
 * to DataModule.provideAuthStateDelegate. The create overloads accept either Dagger or
 * javax.inject providers.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.auth.repository.delegates.AuthStateDelegate;
import nl.elridex.domain.repository.local.TokenRepo;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideAuthStateDelegateFactory implements Factory<AuthStateDelegate> {
  private final DataModule module;

  private final Provider<TokenRepo> tokenRepoProvider;

  public DataModule_ProvideAuthStateDelegateFactory(DataModule module,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public AuthStateDelegate get() {
    // The token repo is fetched again on every call, and the module builds a delegate each time;
    // any reuse depends on scoping around this factory.
    return provideAuthStateDelegate(module, tokenRepoProvider.get());
  }

  public static DataModule_ProvideAuthStateDelegateFactory create(DataModule module,
      Provider<TokenRepo> tokenRepoProvider) {
    return new DataModule_ProvideAuthStateDelegateFactory(module, tokenRepoProvider);
  }

  public static DataModule_ProvideAuthStateDelegateFactory create(DataModule module,
      javax.inject.Provider<TokenRepo> tokenRepoProvider) {
    // Converts the javax.inject provider with asDaggerProvider so both overloads produce the same
    // factory type.
    return new DataModule_ProvideAuthStateDelegateFactory(module, Providers.asDaggerProvider(tokenRepoProvider));
  }

  public static AuthStateDelegate provideAuthStateDelegate(DataModule instance, TokenRepo tokenRepo) {
    // A null from the module method causes an exception here instead of a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStateDelegate(tokenRepo));
  }
}
