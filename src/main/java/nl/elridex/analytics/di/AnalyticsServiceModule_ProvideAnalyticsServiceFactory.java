/*
 * Bridges the hand-assembled analytics component to the module's analytics provide method, adding
 * the null check that provided values need.
 */
package nl.elridex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.services.services.user.consent.ConsentSettingsProvider;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

/**
 * Declared abstract, so it is used only through its static method rather than as a Factory
 * instance.
 */
public abstract class AnalyticsServiceModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsServiceInterface> {
  /**
   * Passes the eight collaborators unchanged to the given module instance.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive a null service. The module itself is dereferenced without a check, so it must
   * not be null.
   */
  public static AnalyticsServiceInterface provideAnalyticsService(AnalyticsServiceModule instance,
      Application application, PreferenceService preferenceService,
      GetIsUserAuthenticatedUseCase authenticationService,
      NotificationUpdateService notificationUpdateService, ProfileCloudUseCase profileCloudUseCase,
      FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider,
      ConsentSettingsProvider consentSettingsProvider,
      CountrySelectionProvider countrySelectionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(application, preferenceService, authenticationService, notificationUpdateService, profileCloudUseCase, flagshipAbTestAnalyticsProvider, consentSettingsProvider, countrySelectionProvider));
  }
}
