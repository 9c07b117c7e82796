/*
 * Hands out GetAuthStateFlowUseCase objects built by DomainModule from an AuthClient. Each get
 * call asks authClientProvider for the client and then calls the static helper with the module.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;

public final class DomainModule_ProvideGetAuthStateFlowUseCaseFactory implements Factory<GetAuthStateFlowUseCase> {
  private final DomainModule module;

  /**
   * Held as a provider, not a resolved client, so the AuthClient is only obtained when get runs.
   */
  private final Provider<AuthClient> authClientProvider;

  public DomainModule_ProvideGetAuthStateFlowUseCaseFactory(DomainModule module, Provider<AuthClient> authClientProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public GetAuthStateFlowUseCase get() {
    return provideGetAuthStateFlowUseCase(module, authClientProvider.get());
  }

  public static DomainModule_ProvideGetAuthStateFlowUseCaseFactory create(DomainModule module, Provider<AuthClient> authClientProvider) {
    return new DomainModule_ProvideGetAuthStateFlowUseCaseFactory(module, authClientProvider);
  }

  public static GetAuthStateFlowUseCase provideGetAuthStateFlowUseCase(DomainModule instance, AuthClient authClient) {
    // Wraps the module call in Dagger's null check: a null return throws NullPointerException and
    // is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAuthStateFlowUseCase(authClient));
  }
}
