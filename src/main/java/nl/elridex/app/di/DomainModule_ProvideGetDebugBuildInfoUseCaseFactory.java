/*
 * Builds GetDebugBuildInfoUseCase for injection from a PreferenceRepo, with DomainModule doing the
 * construction. get resolves preferenceRepoProvider on each call and hands the repo to the static
 * provide method, along with the module it was given.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;

public final class DomainModule_ProvideGetDebugBuildInfoUseCaseFactory implements Factory<GetDebugBuildInfoUseCase> {
  private final DomainModule module;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public DomainModule_ProvideGetDebugBuildInfoUseCaseFactory(DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public GetDebugBuildInfoUseCase get() {
    return provideGetDebugBuildInfoUseCase(module, preferenceRepoProvider.get());
  }

  public static DomainModule_ProvideGetDebugBuildInfoUseCaseFactory create(DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideGetDebugBuildInfoUseCaseFactory(module, preferenceRepoProvider);
  }

  public static GetDebugBuildInfoUseCase provideGetDebugBuildInfoUseCase(DomainModule instance, PreferenceRepo preferenceRepo) {
    // The module result must not be null; if it is, checkNotNullFromProvides throws
    // NullPointerException before the use case reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDebugBuildInfoUseCase(preferenceRepo));
  }
}
