/*
 * Creates GetTrackingConsentUseCase from a TrackingConsentRepo through DomainModule. get resolves
 * the repository provider and hands the value to the static provide method. That method calls the
 * module method and throws a NullPointerException when it returns null.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;

public final class DomainModule_ProvideGetTrackingConsentUseCaseFactory implements Factory<GetTrackingConsentUseCase> {
  private final DomainModule module;

  /**
   * Queried again on every get call.
   */
  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  public DomainModule_ProvideGetTrackingConsentUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
  }

  @Override
  public GetTrackingConsentUseCase get() {
    return provideGetTrackingConsentUseCase(module, trackingConsentRepoProvider.get());
  }

  /**
   * Stores only the module and provider. Nothing is resolved until get, so building the factory
   * never touches the repository.
   */
  public static DomainModule_ProvideGetTrackingConsentUseCaseFactory create(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    return new DomainModule_ProvideGetTrackingConsentUseCaseFactory(module, trackingConsentRepoProvider);
  }

  public static GetTrackingConsentUseCase provideGetTrackingConsentUseCase(DomainModule instance,
      TrackingConsentRepo trackingConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetTrackingConsentUseCase(trackingConsentRepo));
  }
}
