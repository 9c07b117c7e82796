/*
 * Supplies GetHasGivenTrackingConsentUseCase by combining a TrackingConsentRepo and a
 * GetCountrySelectionUseCase, each fetched from its own provider, and passing both to
 * DomainModule's provide method. The instance path is get, which resolves the providers and calls
 * the static provide helper. create and the constructor only store the module and the providers.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;

public final class DomainModule_ProvideGetHasGivenTrackingConsentUseCaseFactory implements Factory<GetHasGivenTrackingConsentUseCase> {
  private final DomainModule module;

  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  /**
   * This provider supplies another use case rather than a repository, so building this use case
   * also makes the graph resolve the country-selection use case.
   */
  private final Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

  @Override
  public GetHasGivenTrackingConsentUseCase get() {
    // Java evaluates the arguments left to right, so the consent repository is requested before
    // the country-selection use case.
    return provideGetHasGivenTrackingConsentUseCase(module, trackingConsentRepoProvider.get(), getCountrySelectionUseCaseProvider.get());
  }

  public DomainModule_ProvideGetHasGivenTrackingConsentUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
    this.getCountrySelectionUseCaseProvider = getCountrySelectionUseCaseProvider;
  }

  public static DomainModule_ProvideGetHasGivenTrackingConsentUseCaseFactory create(
      DomainModule module, Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    return new DomainModule_ProvideGetHasGivenTrackingConsentUseCaseFactory(module, trackingConsentRepoProvider, getCountrySelectionUseCaseProvider);
  }

  public static GetHasGivenTrackingConsentUseCase provideGetHasGivenTrackingConsentUseCase(
      DomainModule instance, TrackingConsentRepo trackingConsentRepo,
      GetCountrySelectionUseCase getCountrySelectionUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasGivenTrackingConsentUseCase(trackingConsentRepo, getCountrySelectionUseCase));
  }
}
