/*
 * Supplies GetPrivacyConsentFlowUseCase from a TrackingConsentRepo alone, unlike the
 * privacy-consent and has-given-tracking-consent use cases, which also need the country-selection
 * use case. get resolves the repository and calls DomainModule through the static helper.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;

public final class DomainModule_ProvideGetPrivacyConsentFlowUseCaseFactory implements Factory<GetPrivacyConsentFlowUseCase> {
  private final DomainModule module;

  /**
   * This provider is asked for a repository on every get call. Besides it, the factory holds only
   * the module.
   */
  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  @Override
  public GetPrivacyConsentFlowUseCase get() {
    return provideGetPrivacyConsentFlowUseCase(module, trackingConsentRepoProvider.get());
  }

  public DomainModule_ProvideGetPrivacyConsentFlowUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
  }

  public static DomainModule_ProvideGetPrivacyConsentFlowUseCaseFactory create(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    return new DomainModule_ProvideGetPrivacyConsentFlowUseCaseFactory(module, trackingConsentRepoProvider);
  }

  /**
   * The module's return value is passed through unchanged once checkNotNullFromProvides confirms
   * it is not null.
   */
  public static GetPrivacyConsentFlowUseCase provideGetPrivacyConsentFlowUseCase(DomainModule instance,
      TrackingConsentRepo trackingConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrivacyConsentFlowUseCase(trackingConsentRepo));
  }
}
