/*
 * Supplies GetProfileInfoUseCase from a PreferenceRepo through DomainModule's
 * provideGetProfileInformationUseCase. The factory and its methods say ProfileInformation while
 * the produced type is GetProfileInfoUseCase, so search for both names when tracing this binding.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.profile.GetProfileInfoUseCase;

public final class DomainModule_ProvideGetProfileInformationUseCaseFactory implements Factory<GetProfileInfoUseCase> {
  private final DomainModule module;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  @Override
  public GetProfileInfoUseCase get() {
    // Resolves the preference repository anew on each call and returns the module's non-null
    // result.
    return provideGetProfileInformationUseCase(module, preferenceRepoProvider.get());
  }

  public DomainModule_ProvideGetProfileInformationUseCaseFactory(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  public static DomainModule_ProvideGetProfileInformationUseCaseFactory create(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideGetProfileInformationUseCaseFactory(module, preferenceRepoProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static GetProfileInfoUseCase provideGetProfileInformationUseCase(DomainModule instance,
      PreferenceRepo preferenceRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetProfileInformationUseCase(preferenceRepo));
  }
}
