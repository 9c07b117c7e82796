/*
 * Supplies SetRefreshTagsUseCase. get() draws a RefreshTagRepo from its provider, gives it to the
 * matching DomainModule method and null-checks the result. Each call repeats this, so the factory
 * itself holds no built instance.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.RefreshTagRepo;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;

public final class DomainModule_ProvideSetRefreshTagsUseCaseFactory implements Factory<SetRefreshTagsUseCase> {
  private final DomainModule module;

  /**
   * Not resolved until get() runs.
   */
  private final Provider<RefreshTagRepo> refreshTagRepoProvider;

  public DomainModule_ProvideSetRefreshTagsUseCaseFactory(DomainModule module,
      Provider<RefreshTagRepo> refreshTagRepoProvider) {
    this.module = module;
    this.refreshTagRepoProvider = refreshTagRepoProvider;
  }

  @Override
  public SetRefreshTagsUseCase get() {
    // Repo first, then the module call; the module method takes the repo as its sole input.
    return provideSetRefreshTagsUseCase(module, refreshTagRepoProvider.get());
  }

  public static DomainModule_ProvideSetRefreshTagsUseCaseFactory create(DomainModule module,
      Provider<RefreshTagRepo> refreshTagRepoProvider) {
    return new DomainModule_ProvideSetRefreshTagsUseCaseFactory(module, refreshTagRepoProvider);
  }

  public static SetRefreshTagsUseCase provideSetRefreshTagsUseCase(DomainModule instance,
      RefreshTagRepo refreshTagRepo) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetRefreshTagsUseCase(refreshTagRepo));
  }
}
