/*
 * Supplies GetInstallReferrerProcessedUseCase from a PreferenceRepo. get pulls the repository from
 * its provider and forwards it to DomainModule through the static helper, which rejects a null
 * result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.analytics.GetInstallReferrerProcessedUseCase;

public final class DomainModule_ProvideGetInstallReferrerProcessedUseCaseFactory implements Factory<GetInstallReferrerProcessedUseCase> {
  private final DomainModule module;

  /**
   * The factory holds a provider rather than a resolved repository, so each get call performs its
   * own lookup.
   */
  private final Provider<PreferenceRepo> preferenceRepoProvider;

  @Override
  public GetInstallReferrerProcessedUseCase get() {
    return provideGetInstallReferrerProcessedUseCase(module, preferenceRepoProvider.get());
  }

  public DomainModule_ProvideGetInstallReferrerProcessedUseCaseFactory(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  public static DomainModule_ProvideGetInstallReferrerProcessedUseCaseFactory create(
      DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideGetInstallReferrerProcessedUseCaseFactory(module, preferenceRepoProvider);
  }

  /**
   * Callers that already hold a module and a repository can use this without any Provider.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never reaches the graph.
   */
  public static GetInstallReferrerProcessedUseCase provideGetInstallReferrerProcessedUseCase(
      DomainModule instance, PreferenceRepo preferenceRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInstallReferrerProcessedUseCase(preferenceRepo));
  }
}
