/*
 * Supplies InvalidateAccessTokenUseCase by fetching a TokenRepo from its provider and passing it
 * to DomainModule.provideInvalidateAccessTokenUseCase. The static helper lets a caller that
 * already has a TokenRepo reach the same module method without the provider.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;

public final class DomainModule_ProvideInvalidateAccessTokenUseCaseFactory implements Factory<InvalidateAccessTokenUseCase> {
  private final DomainModule module;

  private final Provider<TokenRepo> tokenRepoProvider;

  public DomainModule_ProvideInvalidateAccessTokenUseCaseFactory(DomainModule module,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public InvalidateAccessTokenUseCase get() {
    // tokenRepoProvider is resolved on every call because this class holds no cached use case.
    // Whether two calls share one TokenRepo depends entirely on that provider.
    return provideInvalidateAccessTokenUseCase(module, tokenRepoProvider.get());
  }

  public static DomainModule_ProvideInvalidateAccessTokenUseCaseFactory create(DomainModule module,
      Provider<TokenRepo> tokenRepoProvider) {
    return new DomainModule_ProvideInvalidateAccessTokenUseCaseFactory(module, tokenRepoProvider);
  }

  public static InvalidateAccessTokenUseCase provideInvalidateAccessTokenUseCase(
      DomainModule instance, TokenRepo tokenRepo) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidateAccessTokenUseCase(tokenRepo));
  }
}
