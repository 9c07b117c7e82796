/*
 * Supplies SetTrackingConsentUseCase by passing a TrackingConsentRepo, fetched from its provider
 * on each get(), to DomainModule's matching method. The module's return value is null-checked
 * before it is handed out. This factory keeps no built instance.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase;

public final class DomainModule_ProvideSetTrackingConsentUseCaseFactory implements Factory<SetTrackingConsentUseCase> {
  private final DomainModule module;

  /**
   * Asked for a repo once per get().
   */
  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  public DomainModule_ProvideSetTrackingConsentUseCaseFactory(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    this.module = module;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
  }

  @Override
  public SetTrackingConsentUseCase get() {
    // Every call builds anew through the module; reuse depends on how the module and the repo
    // provider behave.
    return provideSetTrackingConsentUseCase(module, trackingConsentRepoProvider.get());
  }

  public static DomainModule_ProvideSetTrackingConsentUseCaseFactory create(DomainModule module,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider) {
    return new DomainModule_ProvideSetTrackingConsentUseCaseFactory(module, trackingConsentRepoProvider);
  }

  public static SetTrackingConsentUseCase provideSetTrackingConsentUseCase(DomainModule instance,
      TrackingConsentRepo trackingConsentRepo) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetTrackingConsentUseCase(trackingConsentRepo));
  }
}
