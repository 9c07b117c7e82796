/*
 * Assembles a TrackingService from an AnalyticsUseCase and a SetTrackingConsentUseCase by
 * resolving both providers on each get call and handing them to AppModule.provideTrackingService.
 * The static provide method gives the same result when both dependencies are already at hand, and
 * both paths reject a null service.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase;

public final class AppModule_ProvideTrackingServiceFactory implements Factory<TrackingService> {
  private final AppModule module;

  /**
   * Resolved before the consent use case inside get, since Java evaluates arguments left to right.
   */
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SetTrackingConsentUseCase> setTrackingConsentUseCaseProvider;

  public AppModule_ProvideTrackingServiceFactory(AppModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SetTrackingConsentUseCase> setTrackingConsentUseCaseProvider) {
    this.module = module;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.setTrackingConsentUseCaseProvider = setTrackingConsentUseCaseProvider;
  }

  @Override
  public TrackingService get() {
    // Each call resolves both providers and invokes the module anew; this factory keeps no state
    // beyond the module and providers.
    return provideTrackingService(module, analyticsUseCaseProvider.get(), setTrackingConsentUseCaseProvider.get());
  }

  public static AppModule_ProvideTrackingServiceFactory create(AppModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SetTrackingConsentUseCase> setTrackingConsentUseCaseProvider) {
    return new AppModule_ProvideTrackingServiceFactory(module, analyticsUseCaseProvider, setTrackingConsentUseCaseProvider);
  }

  public static TrackingService provideTrackingService(AppModule instance,
      AnalyticsUseCase analyticsUseCase, SetTrackingConsentUseCase setTrackingConsentUseCase) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingService(analyticsUseCase, setTrackingConsentUseCase));
  }
}
