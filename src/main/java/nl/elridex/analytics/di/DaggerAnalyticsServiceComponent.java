/*
 * Assembles the analytics component by hand: a Builder collects the module and eight
 * collaborators, and build() checks them and passes them to AnalyticsServiceComponentImpl. That
 * component hands them to the static provider method on every analyticsService() call. Setters may
 * be called in any order, but each must receive a non-null value, and every collaborator except
 * the module must be set before build(). The component caches no service, so what each call
 * returns depends on the module's provide method.
 */
package nl.elridex.analytics.di;

import android.app.Application;

import dagger.internal.Preconditions;

import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.services.services.user.consent.ConsentSettingsProvider;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public abstract class DaggerAnalyticsServiceComponent {
  /**
   * The Builder constructor is private, so this is the only way to obtain a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder whose fields stay null until their setter runs; build() reads them as they
   * stand at that moment.
   */
  public static final class Builder {
    /**
     * Optional, because build() substitutes a default-constructed module when this is still null.
     */
    private AnalyticsServiceModule analyticsServiceModule;

    private Application application;

    private GetIsUserAuthenticatedUseCase authenticationService;

    private ConsentSettingsProvider consentSettingsProvider;

    private CountrySelectionProvider countrySelectionProvider;

    private FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider;

    private NotificationUpdateService notificationUpdateService;

    private PreferenceService preferenceService;

    private ProfileCloudUseCase profileCloudUseCase;

    private Builder() {
    }

    /**
     * Like every setter here, rejects null at once with a NullPointerException instead of leaving
     * the failure to build(), and returns this for chaining.
     */
    public Builder analyticsServiceModule(AnalyticsServiceModule analyticsServiceModule) {
      this.analyticsServiceModule = Preconditions.checkNotNull(analyticsServiceModule);
      return this;
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder authenticationService(GetIsUserAuthenticatedUseCase authenticationService) {
      this.authenticationService = Preconditions.checkNotNull(authenticationService);
      return this;
    }

    /**
     * Validates, then constructs; calling it twice yields two components that share the same
     * collaborator references.
     */
    public AnalyticsServiceComponent build() {
      // Only the module has a fallback; none of the eight checks below has one.
      if (analyticsServiceModule == null) {
        this.analyticsServiceModule = new AnalyticsServiceModule();
      }
      // Each check throws IllegalStateException naming the missing class, and the first unset one
      // in this order is reported. For example, a builder missing both the authentication use case
      // and the preference service reports the authentication use case.
      Preconditions.checkBuilderRequirement(authenticationService, GetIsUserAuthenticatedUseCase.class);
      Preconditions.checkBuilderRequirement(preferenceService, PreferenceService.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(notificationUpdateService, NotificationUpdateService.class);
      Preconditions.checkBuilderRequirement(profileCloudUseCase, ProfileCloudUseCase.class);
      Preconditions.checkBuilderRequirement(flagshipAbTestAnalyticsProvider, FlagshipAbTestAnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(consentSettingsProvider, ConsentSettingsProvider.class);
      Preconditions.checkBuilderRequirement(countrySelectionProvider, CountrySelectionProvider.class);
      // Arguments follow the constructor's order (module, authentication, preferences,
      // application, ...), which differs from the field order, so reorder carefully when adding a
      // dependency.
      return new AnalyticsServiceComponentImpl(analyticsServiceModule, authenticationService, preferenceService, application, notificationUpdateService, profileCloudUseCase, flagshipAbTestAnalyticsProvider, consentSettingsProvider, countrySelectionProvider);
    }

    public Builder consentSettingsProvider(ConsentSettingsProvider consentSettingsProvider) {
      this.consentSettingsProvider = Preconditions.checkNotNull(consentSettingsProvider);
      return this;
    }

    public Builder countrySelectionProvider(CountrySelectionProvider countrySelectionProvider) {
      this.countrySelectionProvider = Preconditions.checkNotNull(countrySelectionProvider);
      return this;
    }

    public Builder flagshipAbTestAnalyticsProvider(
        FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider) {
      this.flagshipAbTestAnalyticsProvider = Preconditions.checkNotNull(flagshipAbTestAnalyticsProvider);
      return this;
    }

    public Builder notificationUpdateService(NotificationUpdateService notificationUpdateService) {
      this.notificationUpdateService = Preconditions.checkNotNull(notificationUpdateService);
      return this;
    }

    public Builder preferenceService(PreferenceService preferenceService) {
      this.preferenceService = Preconditions.checkNotNull(preferenceService);
      return this;
    }

    public Builder profileCloudUseCase(ProfileCloudUseCase profileCloudUseCase) {
      this.profileCloudUseCase = Preconditions.checkNotNull(profileCloudUseCase);
      return this;
    }
  }

  /**
   * Immutable after construction; its constructor is private, so instances come only from
   * Builder.build().
   */
  public static final class AnalyticsServiceComponentImpl implements AnalyticsServiceComponent {
    private final AnalyticsServiceComponentImpl analyticsServiceComponentImpl = this;

    private final AnalyticsServiceModule analyticsServiceModule;

    private final Application application;

    private final PreferenceService preferenceService;

    private final GetIsUserAuthenticatedUseCase authenticationService;

    private final NotificationUpdateService notificationUpdateService;

    private final ProfileCloudUseCase profileCloudUseCase;

    private final FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider;

    private final ConsentSettingsProvider consentSettingsProvider;

    private final CountrySelectionProvider countrySelectionProvider;

    /**
     * Copies references without further checks, because the builder has already rejected nulls.
     */
    private AnalyticsServiceComponentImpl(AnalyticsServiceModule analyticsServiceModuleParam,
        GetIsUserAuthenticatedUseCase authenticationServiceParam,
        PreferenceService preferenceServiceParam, Application applicationParam,
        NotificationUpdateService notificationUpdateServiceParam,
        ProfileCloudUseCase profileCloudUseCaseParam,
        FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProviderParam,
        ConsentSettingsProvider consentSettingsProviderParam,
        CountrySelectionProvider countrySelectionProviderParam) {
      this.analyticsServiceModule = analyticsServiceModuleParam;
      this.application = applicationParam;
      this.preferenceService = preferenceServiceParam;
      this.authenticationService = authenticationServiceParam;
      this.notificationUpdateService = notificationUpdateServiceParam;
      this.profileCloudUseCase = profileCloudUseCaseParam;
      this.flagshipAbTestAnalyticsProvider = flagshipAbTestAnalyticsProviderParam;
      this.consentSettingsProvider = consentSettingsProviderParam;
      this.countrySelectionProvider = countrySelectionProviderParam;
    }

    @Override
    public AnalyticsServiceInterface analyticsService() {
      // Delegates on every call in the provider method's own parameter order (module, application,
      // preferences, authentication, ...). Nothing is stored, so repeated calls invoke the
      // module's provide method again, and a null result from it surfaces as a
      // NullPointerException.
      return AnalyticsServiceModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(analyticsServiceModule, application, preferenceService, authenticationService, notificationUpdateService, profileCloudUseCase, flagshipAbTestAnalyticsProvider, consentSettingsProvider, countrySelectionProvider);
    }
  }
}
