/*
 * Supplies GetPrivacyConsentUseCase, which depends on both a TrackingConsentRepo and the
 * GetCountrySelectionUseCase. get pulls one instance from each provider and passes them, with the
 * stored DomainModule, to the static provide helper. Its dependencies match those of the
 * has-given-tracking-consent factory, but the result comes from a different module method.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase;

public final class DomainModule_ProvideGetPrivacyConsentUseCaseFactory implements Factory<GetPrivacyConsentUseCase> {
  private final DomainModule module;

  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  /**
   * This provider supplies a use case rather than a repository, so this use case is composed from
   * another use case.
   */
  private final Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

  @Override
  public GetPrivacyConsentUseCase get() {
    return provideGetPrivacyConsentUseCase(module, trackingConsentRepoProvider.get(), getCountrySelectionUseCaseProvider.get());
  }

  public DomainModule_ProvideGetPrivacyConsentUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
    this.getCountrySelectionUseCaseProvider = getCountrySelectionUseCaseProvider;
  }

  public static DomainModule_ProvideGetPrivacyConsentUseCaseFactory create(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    return new DomainModule_ProvideGetPrivacyConsentUseCaseFactory(module, trackingConsentRepoProvider, getCountrySelectionUseCaseProvider);
  }

  /**
   * Argument order matters: the repository comes first and the country-selection use case second,
   * matching the module method's parameters.
   */
  public static GetPrivacyConsentUseCase provideGetPrivacyConsentUseCase(DomainModule instance,
      TrackingConsentRepo trackingConsentRepo,
      GetCountrySelectionUseCase getCountrySelectionUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrivacyConsentUseCase(trackingConsentRepo, getCountrySelectionUseCase));
  }
}
