/*
 * Builds an AnalyticsUseCase for injection by resolving a FlagshipService and two tracking-consent
 * use cases from their providers and passing them to AppModule.provideAnalyticsUseCase. get() and
 * the static provideAnalyticsUseCase both end in that same module call, and both reject a null
 * result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;

public final class AppModule_ProvideAnalyticsUseCaseFactory implements Factory<AnalyticsUseCase> {
  private final AppModule module;

  /**
   * Providers are held instead of resolved objects, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<FlagshipService> flagshipServiceProvider;

  private final Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider;

  private final Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider;

  public AppModule_ProvideAnalyticsUseCaseFactory(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider,
      Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider,
      Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider) {
    this.module = module;
    this.flagshipServiceProvider = flagshipServiceProvider;
    this.getHasGivenTrackingConsentUseCaseProvider = getHasGivenTrackingConsentUseCaseProvider;
    this.getPrivacyConsentFlowUseCaseProvider = getPrivacyConsentFlowUseCaseProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // Java evaluates arguments left to right, so the flagship service is resolved first, then the
    // consent use case, then the consent flow use case. If any provider throws, the module method
    // is never reached. Nothing is cached here, so each call asks the module again.
    return provideAnalyticsUseCase(module, flagshipServiceProvider.get(), getHasGivenTrackingConsentUseCaseProvider.get(), getPrivacyConsentFlowUseCaseProvider.get());
  }

  public static AppModule_ProvideAnalyticsUseCaseFactory create(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider,
      Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider,
      Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider) {
    return new AppModule_ProvideAnalyticsUseCaseFactory(module, flagshipServiceProvider, getHasGivenTrackingConsentUseCaseProvider, getPrivacyConsentFlowUseCaseProvider);
  }

  public static AnalyticsUseCase provideAnalyticsUseCase(AppModule instance,
      FlagshipService flagshipService, GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase,
      GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller never receives a null AnalyticsUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUseCase(flagshipService, getHasGivenTrackingConsentUseCase, getPrivacyConsentFlowUseCase));
  }
}
