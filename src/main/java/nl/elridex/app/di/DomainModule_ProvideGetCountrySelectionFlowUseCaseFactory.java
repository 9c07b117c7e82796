/*
 * Provides GetCountrySelectionFlowUseCase through DomainModule from a CountrySelectionRepo, the
 * same repo type the GetCountrySelectionUseCase factory takes. get fetches the repo from
 * countrySelectionRepoProvider whenever it is called and delegates to the static method. Whether
 * the two use cases share one repo depends on that provider, not on this class.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase;

public final class DomainModule_ProvideGetCountrySelectionFlowUseCaseFactory implements Factory<GetCountrySelectionFlowUseCase> {
  private final DomainModule module;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  public DomainModule_ProvideGetCountrySelectionFlowUseCaseFactory(DomainModule module, Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  @Override
  public GetCountrySelectionFlowUseCase get() {
    return provideGetCountrySelectionFlowUseCase(module, countrySelectionRepoProvider.get());
  }

  public static DomainModule_ProvideGetCountrySelectionFlowUseCaseFactory create(DomainModule module, Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DomainModule_ProvideGetCountrySelectionFlowUseCaseFactory(module, countrySelectionRepoProvider);
  }

  public static GetCountrySelectionFlowUseCase provideGetCountrySelectionFlowUseCase(DomainModule instance, CountrySelectionRepo countrySelectionRepo) {
    // Throws NullPointerException if the module yields null, so no null use case is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCountrySelectionFlowUseCase(countrySelectionRepo));
  }
}
