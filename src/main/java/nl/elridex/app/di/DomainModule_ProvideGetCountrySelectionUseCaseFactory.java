/*
 * Supplies GetCountrySelectionUseCase to the injector by passing a CountrySelectionRepo to
 * DomainModule. Nothing is built when the factory is constructed or created through create. The
 * first repo lookup and module call happen inside get, and every later get repeats both.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;

public final class DomainModule_ProvideGetCountrySelectionUseCaseFactory implements Factory<GetCountrySelectionUseCase> {
  private final DomainModule module;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  public DomainModule_ProvideGetCountrySelectionUseCaseFactory(DomainModule module, Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  @Override
  public GetCountrySelectionUseCase get() {
    return provideGetCountrySelectionUseCase(module, countrySelectionRepoProvider.get());
  }

  public static DomainModule_ProvideGetCountrySelectionUseCaseFactory create(DomainModule module, Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DomainModule_ProvideGetCountrySelectionUseCaseFactory(module, countrySelectionRepoProvider);
  }

  public static GetCountrySelectionUseCase provideGetCountrySelectionUseCase(DomainModule instance, CountrySelectionRepo countrySelectionRepo) {
    // Usable without a factory instance; checkNotNullFromProvides turns a null result from the
    // module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCountrySelectionUseCase(countrySelectionRepo));
  }
}
