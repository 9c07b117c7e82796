/*
 * Hands out GetAccessTokenSyncUseCase objects for injection by passing a TokenRepo to
 * DomainModule's provide method. get asks its provider for a TokenRepo on every call and delegates
 * to the static provideGetAccessTokenSyncUseCase. Code that already holds a module and a repo can
 * call that static method directly.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase;

public final class DomainModule_ProvideGetAccessTokenSyncUseCaseFactory implements Factory<GetAccessTokenSyncUseCase> {
  private final DomainModule module;

  private final Provider<TokenRepo> tokenRepoProvider;

  public DomainModule_ProvideGetAccessTokenSyncUseCaseFactory(DomainModule module, Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public GetAccessTokenSyncUseCase get() {
    return provideGetAccessTokenSyncUseCase(module, tokenRepoProvider.get());
  }

  public static DomainModule_ProvideGetAccessTokenSyncUseCaseFactory create(DomainModule module, Provider<TokenRepo> tokenRepoProvider) {
    return new DomainModule_ProvideGetAccessTokenSyncUseCaseFactory(module, tokenRepoProvider);
  }

  public static GetAccessTokenSyncUseCase provideGetAccessTokenSyncUseCase(DomainModule instance, TokenRepo tokenRepo) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccessTokenSyncUseCase(tokenRepo));
  }
}
