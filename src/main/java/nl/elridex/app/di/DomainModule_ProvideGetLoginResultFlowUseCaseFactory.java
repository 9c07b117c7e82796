/*
 * Supplies GetLoginResultFlowUseCase from a LoginResultRepo. get fetches the repository through
 * its provider and delegates construction to DomainModule through the static helper.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LoginResultRepo;
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase;

public final class DomainModule_ProvideGetLoginResultFlowUseCaseFactory implements Factory<GetLoginResultFlowUseCase> {
  private final DomainModule module;

  /**
   * Stored as a provider, so the repository lookup is deferred to each get call instead of
   * happening when the factory is built.
   */
  private final Provider<LoginResultRepo> loginResultRepoProvider;

  @Override
  public GetLoginResultFlowUseCase get() {
    return provideGetLoginResultFlowUseCase(module, loginResultRepoProvider.get());
  }

  public DomainModule_ProvideGetLoginResultFlowUseCaseFactory(DomainModule module,
      Provider<LoginResultRepo> loginResultRepoProvider) {
    this.module = module;
    this.loginResultRepoProvider = loginResultRepoProvider;
  }

  /**
   * Equivalent to the constructor; the arguments are stored as given.
   */
  public static DomainModule_ProvideGetLoginResultFlowUseCaseFactory create(DomainModule module,
      Provider<LoginResultRepo> loginResultRepoProvider) {
    return new DomainModule_ProvideGetLoginResultFlowUseCaseFactory(module, loginResultRepoProvider);
  }

  /**
   * Can be called directly with a ready repository, skipping the provider.
   */
  public static GetLoginResultFlowUseCase provideGetLoginResultFlowUseCase(DomainModule instance,
      LoginResultRepo loginResultRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoginResultFlowUseCase(loginResultRepo));
  }
}
