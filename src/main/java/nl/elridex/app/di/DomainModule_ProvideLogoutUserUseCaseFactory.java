/*
 * Supplies LogoutUserUseCase by combining an AuthClient with a TokenRepo through
 * DomainModule.provideLogoutUserUseCase. Both dependencies come from providers on each get(), or
 * are passed in directly through the static method.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;

public final class DomainModule_ProvideLogoutUserUseCaseFactory implements Factory<LogoutUserUseCase> {
  private final DomainModule module;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  public DomainModule_ProvideLogoutUserUseCaseFactory(DomainModule module,
      Provider<AuthClient> authClientProvider, Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public LogoutUserUseCase get() {
    // The AuthClient is resolved first and the TokenRepo second, then both go to the module. This
    // class keeps no instance between calls.
    return provideLogoutUserUseCase(module, authClientProvider.get(), tokenRepoProvider.get());
  }

  public static DomainModule_ProvideLogoutUserUseCaseFactory create(DomainModule module,
      Provider<AuthClient> authClientProvider, Provider<TokenRepo> tokenRepoProvider) {
    return new DomainModule_ProvideLogoutUserUseCaseFactory(module, authClientProvider, tokenRepoProvider);
  }

  public static LogoutUserUseCase provideLogoutUserUseCase(DomainModule instance,
      AuthClient authClient, TokenRepo tokenRepo) {
    // A null from provideLogoutUserUseCase is rejected with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUserUseCase(authClient, tokenRepo));
  }
}
