/*
 * Dagger factory for DeleteTrackingConsentUseCase. It keeps the DomainModule and a
 * TrackingConsentRepo provider. Each get() fetches a repo and asks the module to build the use
 * case from it. The static create method only wraps its arguments and resolves nothing, so no repo
 * is fetched until get() runs.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;

public final class DomainModule_ProvideDeleteTrackingConsentUseCaseFactory implements Factory<DeleteTrackingConsentUseCase> {
  private final DomainModule module;

  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  public DomainModule_ProvideDeleteTrackingConsentUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
  }

  @Override
  public DeleteTrackingConsentUseCase get() {
    return provideDeleteTrackingConsentUseCase(module, trackingConsentRepoProvider.get());
  }

  public static DomainModule_ProvideDeleteTrackingConsentUseCaseFactory create(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    return new DomainModule_ProvideDeleteTrackingConsentUseCaseFactory(module, trackingConsentRepoProvider);
  }

  /**
   * Null results from the module are rejected here with a NullPointerException instead of reaching
   * the caller.
   */
  public static DeleteTrackingConsentUseCase provideDeleteTrackingConsentUseCase(DomainModule instance,
      TrackingConsentRepo trackingConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteTrackingConsentUseCase(trackingConsentRepo));
  }
}
