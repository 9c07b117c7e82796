/*
 * Supplies GetAndUpdateShownAnimationUseCase to the injector, built by DomainModule around a
 * PreferenceRepo. Creating the factory only stores the module and the provider. The repo is
 * requested, and the module method run, each time get is called, so nothing is built before first
 * use.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;

public final class DomainModule_ProvideGetAndUpdateShownAnimationUseCaseFactory implements Factory<GetAndUpdateShownAnimationUseCase> {
  private final DomainModule module;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public DomainModule_ProvideGetAndUpdateShownAnimationUseCaseFactory(DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public GetAndUpdateShownAnimationUseCase get() {
    // No result is cached here; every call goes back to the provider and the module.
    return provideGetAndUpdateShownAnimationUseCase(module, preferenceRepoProvider.get());
  }

  public static DomainModule_ProvideGetAndUpdateShownAnimationUseCaseFactory create(DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideGetAndUpdateShownAnimationUseCaseFactory(module, preferenceRepoProvider);
  }

  public static GetAndUpdateShownAnimationUseCase provideGetAndUpdateShownAnimationUseCase(DomainModule instance, PreferenceRepo preferenceRepo) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAndUpdateShownAnimationUseCase(preferenceRepo));
  }
}
