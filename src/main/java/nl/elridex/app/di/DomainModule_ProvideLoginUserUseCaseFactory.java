/*
 * Produces LoginUserUseCase by resolving an AuthClient and a GetIsUserAuthenticatedUseCase from
 * their providers and passing both to DomainModule.provideLoginUserUseCase. One dependency is
 * itself a use case taken from the graph, so asking for LoginUserUseCase also triggers the
 * provider for the authentication-check use case.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;

public final class DomainModule_ProvideLoginUserUseCaseFactory implements Factory<LoginUserUseCase> {
  private final DomainModule module;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider;

  /**
   * Both providers are stored unresolved. Neither the client nor the authentication-check use case
   * is created until get() runs.
   */
  public DomainModule_ProvideLoginUserUseCaseFactory(DomainModule module,
      Provider<AuthClient> authClientProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
    this.getIsUserAuthenticatedUseCaseProvider = getIsUserAuthenticatedUseCaseProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // The AuthClient is resolved before the authentication-check use case, following Java's
    // left-to-right argument evaluation.
    return provideLoginUserUseCase(module, authClientProvider.get(), getIsUserAuthenticatedUseCaseProvider.get());
  }

  public static DomainModule_ProvideLoginUserUseCaseFactory create(DomainModule module,
      Provider<AuthClient> authClientProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider) {
    return new DomainModule_ProvideLoginUserUseCaseFactory(module, authClientProvider, getIsUserAuthenticatedUseCaseProvider);
  }

  public static LoginUserUseCase provideLoginUserUseCase(DomainModule instance,
      AuthClient authClient,
      GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // consumers can rely on a non-null LoginUserUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUserUseCase(authClient, getIsUserAuthenticatedUseCase));
  }
}
