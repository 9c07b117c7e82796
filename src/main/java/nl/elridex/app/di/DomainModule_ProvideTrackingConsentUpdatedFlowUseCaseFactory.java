/*
 * Supplies a GetTrackingConsentUpdatedFlowUseCase made by DomainModule from a TrackingConsentRepo.
 * Each get() call requests a repo from the provider and asks the module for a new result, and the
 * factory keeps no value. The static provide method applies the same null rule, so a null from the
 * module raises a NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUpdatedFlowUseCase;

public final class DomainModule_ProvideTrackingConsentUpdatedFlowUseCaseFactory implements Factory<GetTrackingConsentUpdatedFlowUseCase> {
  private final DomainModule module;

  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  public DomainModule_ProvideTrackingConsentUpdatedFlowUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
  }

  @Override
  public GetTrackingConsentUpdatedFlowUseCase get() {
    return provideTrackingConsentUpdatedFlowUseCase(module, trackingConsentRepoProvider.get());
  }

  /**
   * Same as calling the constructor; neither argument is checked, so a null provider shows up only
   * when get() dereferences it.
   */
  public static DomainModule_ProvideTrackingConsentUpdatedFlowUseCaseFactory create(
      DomainModule module, Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    return new DomainModule_ProvideTrackingConsentUpdatedFlowUseCaseFactory(module, trackingConsentRepoProvider);
  }

  public static GetTrackingConsentUpdatedFlowUseCase provideTrackingConsentUpdatedFlowUseCase(
      DomainModule instance, TrackingConsentRepo trackingConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingConsentUpdatedFlowUseCase(trackingConsentRepo));
  }
}
