/*
 * Dagger factory for DetermineAppCountryUseCase, built from a DynamicUIRepo. get() resolves the
 * repo from its provider on each call and hands it, with the stored DomainModule, to the static
 * method. That method delegates to the module and insists on a non-null result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.dynamicui.DetermineAppCountryUseCase;

public final class DomainModule_ProvideDetermineAppCountryUseCaseFactory implements Factory<DetermineAppCountryUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideDetermineAppCountryUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public DetermineAppCountryUseCase get() {
    return provideDetermineAppCountryUseCase(module, dynamicUIRepoProvider.get());
  }

  /**
   * This only stores the module and provider. The repo is first requested when get() is called.
   */
  public static DomainModule_ProvideDetermineAppCountryUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideDetermineAppCountryUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static DetermineAppCountryUseCase provideDetermineAppCountryUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetermineAppCountryUseCase(dynamicUIRepo));
  }
}
