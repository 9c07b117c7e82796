/*
 * Supplies UpdateCountrySelectionUseCase objects to Dagger, which the DomainModule builds from a
 * CountrySelectionRepo. The constructor and create() just store the module and the repository
 * provider. get() resolves the repository on demand and routes it through the static helper, which
 * also serves callers that build the use case without a factory.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;

public final class DomainModule_ProvideUpdateCountrySelectionUseCaseFactory implements Factory<UpdateCountrySelectionUseCase> {
  private final DomainModule module;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  public DomainModule_ProvideUpdateCountrySelectionUseCaseFactory(DomainModule module,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  @Override
  public UpdateCountrySelectionUseCase get() {
    return provideUpdateCountrySelectionUseCase(module, countrySelectionRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateCountrySelectionUseCaseFactory create(
      DomainModule module, Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DomainModule_ProvideUpdateCountrySelectionUseCaseFactory(module, countrySelectionRepoProvider);
  }

  public static UpdateCountrySelectionUseCase provideUpdateCountrySelectionUseCase(
      DomainModule instance, CountrySelectionRepo countrySelectionRepo) {
    // Rejects a null return from the module method, so callers of this helper do not receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCountrySelectionUseCase(countrySelectionRepo));
  }
}
