/*
 * Supplies GetIsUserAuthenticatedUseCase built from a TokenRepo. get resolves the token repository
 * through its provider and passes it, with the module, to the static provide helper.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;

public final class DomainModule_ProvideGetIsUserAuthenticatedUseCaseFactory implements Factory<GetIsUserAuthenticatedUseCase> {
  private final DomainModule module;

  private final Provider<TokenRepo> tokenRepoProvider;

  @Override
  public GetIsUserAuthenticatedUseCase get() {
    return provideGetIsUserAuthenticatedUseCase(module, tokenRepoProvider.get());
  }

  /**
   * Neither argument is checked for null here, so a null module or provider fails only later, when
   * get dereferences it.
   */
  public DomainModule_ProvideGetIsUserAuthenticatedUseCaseFactory(DomainModule module,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  public static DomainModule_ProvideGetIsUserAuthenticatedUseCaseFactory create(
      DomainModule module, Provider<TokenRepo> tokenRepoProvider) {
    return new DomainModule_ProvideGetIsUserAuthenticatedUseCaseFactory(module, tokenRepoProvider);
  }

  /**
   * Returns exactly what DomainModule produces for this repository, once the non-null check has
   * passed.
   */
  public static GetIsUserAuthenticatedUseCase provideGetIsUserAuthenticatedUseCase(DomainModule instance,
      TokenRepo tokenRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetIsUserAuthenticatedUseCase(tokenRepo));
  }
}
