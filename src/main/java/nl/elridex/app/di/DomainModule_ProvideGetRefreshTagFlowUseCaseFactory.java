/*
 * Supplies GetRefreshTagsFlowUseCase from a RefreshTagRepo. get fetches the repository from its
 * provider, and DomainModule builds the use case, which the static helper checks for null before
 * returning it.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.RefreshTagRepo;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;

public final class DomainModule_ProvideGetRefreshTagFlowUseCaseFactory implements Factory<GetRefreshTagsFlowUseCase> {
  private final DomainModule module;

  /**
   * This provider is consulted once per get call; the factory caches nothing.
   */
  private final Provider<RefreshTagRepo> refreshTagRepoProvider;

  @Override
  public GetRefreshTagsFlowUseCase get() {
    return provideGetRefreshTagFlowUseCase(module, refreshTagRepoProvider.get());
  }

  public DomainModule_ProvideGetRefreshTagFlowUseCaseFactory(DomainModule module,
      Provider<RefreshTagRepo> refreshTagRepoProvider) {
    this.module = module;
    this.refreshTagRepoProvider = refreshTagRepoProvider;
  }

  public static DomainModule_ProvideGetRefreshTagFlowUseCaseFactory create(DomainModule module,
      Provider<RefreshTagRepo> refreshTagRepoProvider) {
    return new DomainModule_ProvideGetRefreshTagFlowUseCaseFactory(module, refreshTagRepoProvider);
  }

  /**
   * The method name uses RefreshTag while the returned type is GetRefreshTagsFlowUseCase; both
   * refer to this one binding.
   */
  public static GetRefreshTagsFlowUseCase provideGetRefreshTagFlowUseCase(DomainModule instance,
      RefreshTagRepo refreshTagRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRefreshTagFlowUseCase(refreshTagRepo));
  }
}
