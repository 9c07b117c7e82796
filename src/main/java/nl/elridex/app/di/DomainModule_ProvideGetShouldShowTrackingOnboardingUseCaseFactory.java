/*
 * Creates GetShouldShowTrackingOnboardingUseCase from a TrackingConsentRepo by calling
 * DomainModule's provide method. get fetches the repository from its provider on every call and
 * passes it to the static provide method, which throws a NullPointerException if the module
 * returns null. No instance is held between calls.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase;

public final class DomainModule_ProvideGetShouldShowTrackingOnboardingUseCaseFactory implements Factory<GetShouldShowTrackingOnboardingUseCase> {
  private final DomainModule module;

  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  public DomainModule_ProvideGetShouldShowTrackingOnboardingUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
  }

  @Override
  public GetShouldShowTrackingOnboardingUseCase get() {
    return provideGetShouldShowTrackingOnboardingUseCase(module, trackingConsentRepoProvider.get());
  }

  /**
   * Equivalent to the public constructor. Both store the module and provider without resolving the
   * provider, so the repository is first requested when get runs.
   */
  public static DomainModule_ProvideGetShouldShowTrackingOnboardingUseCaseFactory create(
      DomainModule module, Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    return new DomainModule_ProvideGetShouldShowTrackingOnboardingUseCaseFactory(module, trackingConsentRepoProvider);
  }

  public static GetShouldShowTrackingOnboardingUseCase provideGetShouldShowTrackingOnboardingUseCase(
      DomainModule instance, TrackingConsentRepo trackingConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetShouldShowTrackingOnboardingUseCase(trackingConsentRepo));
  }
}
