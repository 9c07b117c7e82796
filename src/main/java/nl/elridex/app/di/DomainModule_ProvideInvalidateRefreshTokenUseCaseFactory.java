/*
 * Supplies InvalidateRefreshTokenUseCase from a TokenRepo via
 * DomainModule.provideInvalidateRefreshTokenUseCase. It depends on the same TokenRepo type as the
 * access-token factory but calls a separate module method.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;

public final class DomainModule_ProvideInvalidateRefreshTokenUseCaseFactory implements Factory<InvalidateRefreshTokenUseCase> {
  private final DomainModule module;

  private final Provider<TokenRepo> tokenRepoProvider;

  public DomainModule_ProvideInvalidateRefreshTokenUseCaseFactory(DomainModule module,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public InvalidateRefreshTokenUseCase get() {
    // The TokenRepo is fetched fresh from its provider on each get(), and the module method is
    // invoked again every time.
    return provideInvalidateRefreshTokenUseCase(module, tokenRepoProvider.get());
  }

  public static DomainModule_ProvideInvalidateRefreshTokenUseCaseFactory create(
      DomainModule module, Provider<TokenRepo> tokenRepoProvider) {
    return new DomainModule_ProvideInvalidateRefreshTokenUseCaseFactory(module, tokenRepoProvider);
  }

  public static InvalidateRefreshTokenUseCase provideInvalidateRefreshTokenUseCase(
      DomainModule instance, TokenRepo tokenRepo) {
    // A null result from the module triggers NullPointerException rather than being returned to
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidateRefreshTokenUseCase(tokenRepo));
  }
}
