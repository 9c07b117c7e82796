/*
 * Declares the analytics dependency component: a Builder receives the outside services and the
 * analytics module, build creates the component, and the component then exposes the analytics
 * service and injects an AnalyticsModuleInjector.
 */
package nl.elridex.analytics.di;

import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.data.storage.source.preferences.PreferenceService;

/**
 * Bindings that carry this scope get one instance per component.
 */
@AnalyticsScope
public interface AnalyticsComponent {
   public AnalyticsServiceInterface analyticsService();

   public void inject(AnalyticsModuleInjector injector);

   /**
    * Each setter returns the Builder for chaining; apart from AnalyticsUseCase, the types passed
    * here match the inputs the analytics service factory draws from its providers.
    */
   public interface Builder {
      public Builder analyticsModule(AnalyticsModule module);

      public AnalyticsComponent build();

      public Builder preferenceService(PreferenceService preferenceService);

      Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase);

      Builder authenticationService(GetIsUserAuthenticatedUseCase authenticationService);

      Builder notificationUpdateService(NotificationUpdateService notificationUpdateService);

      Builder submitProfileCloudEventUseCase(SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase);

      Builder flagshipAbTestAnalyticsProvider(
              FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider);

      Builder getTrackingConsentUseCase(GetTrackingConsentUseCase getTrackingConsentUseCase);

      Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase);
   }
}
