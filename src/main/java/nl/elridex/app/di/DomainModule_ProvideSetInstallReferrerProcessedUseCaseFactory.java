/*
 * Provides SetInstallReferrerProcessedUseCase by combining a DomainModule with a PreferenceRepo
 * provider. Each get() resolves the repo, calls the module's provide method with it and checks the
 * result for null. No state changes after construction, and both fields are final.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.analytics.SetInstallReferrerProcessedUseCase;

public final class DomainModule_ProvideSetInstallReferrerProcessedUseCaseFactory implements Factory<SetInstallReferrerProcessedUseCase> {
  private final DomainModule module;

  /**
   * Resolved lazily inside get(), not when the factory is built.
   */
  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public DomainModule_ProvideSetInstallReferrerProcessedUseCaseFactory(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public SetInstallReferrerProcessedUseCase get() {
    // Two steps per call: fetch the repo, then let the module build the use case from it.
    return provideSetInstallReferrerProcessedUseCase(module, preferenceRepoProvider.get());
  }

  public static DomainModule_ProvideSetInstallReferrerProcessedUseCaseFactory create(
      DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideSetInstallReferrerProcessedUseCaseFactory(module, preferenceRepoProvider);
  }

  public static SetInstallReferrerProcessedUseCase provideSetInstallReferrerProcessedUseCase(
      DomainModule instance, PreferenceRepo preferenceRepo) {
    // A null from the module method surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSetInstallReferrerProcessedUseCase(preferenceRepo));
  }
}
