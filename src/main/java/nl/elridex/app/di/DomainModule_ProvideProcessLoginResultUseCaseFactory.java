/*
 * Produces ProcessLoginResultUseCase from an AuthClient via
 * DomainModule.provideProcessLoginResultUseCase. get() resolves the client from the provider, and
 * the static method accepts one directly.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.usecase.auth.ProcessLoginResultUseCase;

public final class DomainModule_ProvideProcessLoginResultUseCaseFactory implements Factory<ProcessLoginResultUseCase> {
  private final DomainModule module;

  private final Provider<AuthClient> authClientProvider;

  public DomainModule_ProvideProcessLoginResultUseCaseFactory(DomainModule module,
      Provider<AuthClient> authClientProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public ProcessLoginResultUseCase get() {
    // Each get() asks authClientProvider again and rebuilds through the module, with no cached
    // result.
    return provideProcessLoginResultUseCase(module, authClientProvider.get());
  }

  public static DomainModule_ProvideProcessLoginResultUseCaseFactory create(DomainModule module,
      Provider<AuthClient> authClientProvider) {
    return new DomainModule_ProvideProcessLoginResultUseCaseFactory(module, authClientProvider);
  }

  public static ProcessLoginResultUseCase provideProcessLoginResultUseCase(DomainModule instance,
      AuthClient authClient) {
    // A null from the module is converted to NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessLoginResultUseCase(authClient));
  }
}
