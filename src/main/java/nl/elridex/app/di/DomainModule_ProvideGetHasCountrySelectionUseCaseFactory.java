/*
 * Supplies GetHasCountrySelectionUseCase to Dagger's object graph. get asks the
 * CountrySelectionRepo provider for a repository and hands it to DomainModule's provide method
 * through the static helper. The factory keeps no state besides its two constructor arguments, so
 * every get call builds its result afresh from the module.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.usecase.country.GetHasCountrySelectionUseCase;

public final class DomainModule_ProvideGetHasCountrySelectionUseCaseFactory implements Factory<GetHasCountrySelectionUseCase> {
  private final DomainModule module;

  /**
   * This provider is queried on each get call, not at construction, so the repository is resolved
   * only when a use case is actually requested.
   */
  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  @Override
  public GetHasCountrySelectionUseCase get() {
    return provideGetHasCountrySelectionUseCase(module, countrySelectionRepoProvider.get());
  }

  public DomainModule_ProvideGetHasCountrySelectionUseCaseFactory(DomainModule module,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  public static DomainModule_ProvideGetHasCountrySelectionUseCaseFactory create(
      DomainModule module, Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DomainModule_ProvideGetHasCountrySelectionUseCaseFactory(module, countrySelectionRepoProvider);
  }

  public static GetHasCountrySelectionUseCase provideGetHasCountrySelectionUseCase(
      DomainModule instance, CountrySelectionRepo countrySelectionRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasCountrySelectionUseCase(countrySelectionRepo));
  }
}
