/*
 * Builds the AnalyticsServiceInterface through AnalyticsModule: the factory stores the module and
 * seven providers, and get pulls one value from each provider and hands them to the static
 * provideAnalyticsService, which calls the module and rejects a null result. The constructor and
 * create build the same factory. The static method can also be called directly when the
 * dependencies are already at hand.
 */
package nl.elridex.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.data.storage.source.preferences.PreferenceService;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsServiceInterface> {
  /**
   * The module is held directly, not through a Provider, so every get call uses the same module
   * object.
   */
  private final AnalyticsModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<GetIsUserAuthenticatedUseCase> authenticationServiceProvider;

  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  private final Provider<SubmitProfileCloudEventUseCase> submitProfileCloudEventUseCaseProvider;

  private final Provider<FlagshipAbTestAnalyticsProvider> flagshipAbTestAnalyticsProvider;

  private final Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider;

  private final Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

  /**
   * Only stores its arguments; no provider is read until get is called, so building the factory
   * constructs no dependency.
   */
  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetIsUserAuthenticatedUseCase> authenticationServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<SubmitProfileCloudEventUseCase> submitProfileCloudEventUseCaseProvider,
      Provider<FlagshipAbTestAnalyticsProvider> flagshipAbTestAnalyticsProvider,
      Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.submitProfileCloudEventUseCaseProvider = submitProfileCloudEventUseCaseProvider;
    this.flagshipAbTestAnalyticsProvider = flagshipAbTestAnalyticsProvider;
    this.getTrackingConsentUseCaseProvider = getTrackingConsentUseCaseProvider;
    this.getCountrySelectionUseCaseProvider = getCountrySelectionUseCaseProvider;
  }

  @Override
  public AnalyticsServiceInterface get() {
    // Reads every provider again and calls the module again on each call, so two get calls make
    // two module calls; whether they share one service depends on what the module and providers
    // return. Because all seven parameter types differ, a swapped argument would not compile.
    return provideAnalyticsService(module, preferenceServiceProvider.get(), authenticationServiceProvider.get(), notificationUpdateServiceProvider.get(), submitProfileCloudEventUseCaseProvider.get(), flagshipAbTestAnalyticsProvider.get(), getTrackingConsentUseCaseProvider.get(), getCountrySelectionUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor, passing every argument through unchanged.
   */
  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetIsUserAuthenticatedUseCase> authenticationServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<SubmitProfileCloudEventUseCase> submitProfileCloudEventUseCaseProvider,
      Provider<FlagshipAbTestAnalyticsProvider> flagshipAbTestAnalyticsProvider,
      Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, preferenceServiceProvider, authenticationServiceProvider, notificationUpdateServiceProvider, submitProfileCloudEventUseCaseProvider, flagshipAbTestAnalyticsProvider, getTrackingConsentUseCaseProvider, getCountrySelectionUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the seven dependencies; the
   * module's own method does the construction.
   */
  public static AnalyticsServiceInterface provideAnalyticsService(AnalyticsModule instance,
      PreferenceService preferenceService, GetIsUserAuthenticatedUseCase authenticationService,
      NotificationUpdateService notificationUpdateService,
      SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase,
      FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider,
      GetTrackingConsentUseCase getTrackingConsentUseCase,
      GetCountrySelectionUseCase getCountrySelectionUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands back a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(preferenceService, authenticationService, notificationUpdateService, submitProfileCloudEventUseCase, flagshipAbTestAnalyticsProvider, getTrackingConsentUseCase, getCountrySelectionUseCase));
  }
}
