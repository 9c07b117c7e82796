/*
 * Dagger factory for ClearAuthConfigUseCase. get() takes an AuthClient from its provider and
 * passes it, with the stored DomainModule, to the static provide method. That method calls the
 * module's provideClearAuthConfigUseCase and throws if the result is null. Every get() calls the
 * module again, so any caching of the use case happens outside this class.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.usecase.auth.ClearAuthConfigUseCase;

public final class DomainModule_ProvideClearAuthConfigUseCaseFactory implements Factory<ClearAuthConfigUseCase> {
  private final DomainModule module;

  private final Provider<AuthClient> authClientProvider;

  public DomainModule_ProvideClearAuthConfigUseCaseFactory(DomainModule module,
      Provider<AuthClient> authClientProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public ClearAuthConfigUseCase get() {
    return provideClearAuthConfigUseCase(module, authClientProvider.get());
  }

  public static DomainModule_ProvideClearAuthConfigUseCaseFactory create(DomainModule module,
      Provider<AuthClient> authClientProvider) {
    return new DomainModule_ProvideClearAuthConfigUseCaseFactory(module, authClientProvider);
  }

  public static ClearAuthConfigUseCase provideClearAuthConfigUseCase(DomainModule instance,
      AuthClient authClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearAuthConfigUseCase(authClient));
  }
}
