/*
 * Builds the app's dependency graph. Builder collects four modules and a DomainComponent, and
 * AppComponentImpl wires them into provider fields over four initialize steps. Most app-level and
 * services-level objects are wrapped in DoubleCheck, so each is built once per component. Domain
 * objects are instead requested from DomainComponent on every get(). The component's accessors
 * hand out these objects, and its inject methods fill the fields of the reset handler, the
 * authenticator and the module injector. Four activities and one service are injected through a
 * class-keyed map of subcomponent factories; each factory makes a subcomponent for one instance,
 * which sets base-class fields before the subclass's own.
 */
package nl.elridex.app.di;

import android.app.Application;
import android.content.Context;

import coil.ImageLoader;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.app.MarketingCloudInitializer;
import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.activity.ActivityLifecycleHelper;
import nl.elridex.app.activity.AuthenticationActivity;
import nl.elridex.app.activity.AuthenticationActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingNavigationActivity_MembersInjector;
import nl.elridex.app.application.ApplicationResetHandler;
import nl.elridex.app.application.ApplicationResetHandler_MembersInjector;
import nl.elridex.app.authentication.authenticator.AppAuthenticator;
import nl.elridex.app.authentication.authenticator.AppAuthenticator_MembersInjector;
import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster;
import nl.elridex.app.authentication.session.AuthSessionActivity;
import nl.elridex.app.authentication.session.AuthSessionActivity_MembersInjector;
import nl.elridex.app.authentication.session.AuthSessionViewModel;
import nl.elridex.app.authentication.session.di.AuthSessionActivityModule;
import nl.elridex.app.authentication.session.di.AuthSessionActivityModule_ProvideSessionExpiredViewModelFactory;
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.notifications.NotificationChannelState;
import nl.elridex.app.notifications.NotificationHandlerService;
import nl.elridex.app.notifications.NotificationProxyService;
import nl.elridex.app.notifications.NotificationProxyService_MembersInjector;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.onboarding.OnBoardingService;
import nl.elridex.app.onboarding.OnboardingModule;
import nl.elridex.app.onboarding.OnboardingModule_ProvideViewModelFactory;
import nl.elridex.app.onboarding.TourSlidesActivity;
import nl.elridex.app.onboarding.TourSlidesActivity_MembersInjector;
import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity;
import nl.elridex.app.onboarding.TourSlidesViewModel;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.data.di.HttpApiServicesModule;
import nl.elridex.data.di.HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory;
import nl.elridex.data.di.HttpApiServicesModule_ProvideRetrofitFactory;
import nl.elridex.data.di.HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.analytics.GetInstallReferrerProcessedUseCase;
import nl.elridex.domain.usecase.analytics.SetInstallReferrerProcessedUseCase;
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.country.GetHasCountrySelectionUseCase;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;
import nl.elridex.domain.usecase.device.GetDeviceRegistrationResultFlowUseCase;
import nl.elridex.domain.usecase.device.InitializeDevicePrivacySettingsObserverUseCase;
import nl.elridex.domain.usecase.dynamicui.DetermineAppCountryUseCase;
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.domain.usecase.file.UploadFileUseCase;
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.GetLanguageSelectionFlowUseCase;
import nl.elridex.domain.usecase.language.GetLanguageUseCase;
import nl.elridex.domain.usecase.language.InitAccountLanguageObserverUseCase;
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.UpdateBySystemLanguageUseCase;
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.domain.usecase.profile.GetProfileInfoUseCase;
import nl.elridex.domain.usecase.profilecloud.InitializeProfileCloudUseCase;
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase;
import nl.elridex.domain.usecase.qualtrics.GetStoredQualtricsCustomPropertyKeysUseCase;
import nl.elridex.domain.usecase.qualtrics.SetStoredQualtricsCustomPropertyKeysUseCase;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;
import nl.elridex.domain.usecase.theme.GetThemeUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.widget.GetShipmentWidgetUseCase;

import nl.elridex.services.HttpApiServicesModule_ProvideAddressHttpApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideCountryApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideLocationApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideMailboxHttpServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideMessagesApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideMyMailApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideMyMailV4ApiFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideNotificationApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvidePricesHttpServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideRerouteApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideSelfieStampApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideSendACardApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideSendACardHttpApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideSendHttpApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideShipmentFeedbackApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideUserHttpApiServiceFactory;
import nl.elridex.services.HttpApiServicesModule_ProvideUserServiceFactory;
import nl.elridex.services.ServicesModule;
import nl.elridex.services.ServicesModule_GetAddressApiServiceFactory;
import nl.elridex.services.ServicesModule_GetAddressServiceFactory;
import nl.elridex.services.ServicesModule_GetDatabaseServiceFactory;
import nl.elridex.services.ServicesModule_GetPricesServiceFactory;
import nl.elridex.services.ServicesModule_GetPushEnvironmentFactory;
import nl.elridex.services.ServicesModule_GetUserServiceFactory;
import nl.elridex.services.ServicesModule_ProvideAuthStateManagerFactory;
import nl.elridex.services.ServicesModule_ProvideAuthenticationServiceFactory;
import nl.elridex.services.ServicesModule_ProvideCacheServiceFactory;
import nl.elridex.services.ServicesModule_ProvideCountryServiceFactory;
import nl.elridex.services.ServicesModule_ProvideIdentityApiServiceProviderFactory;
import nl.elridex.services.ServicesModule_ProvideMailboxServiceFactory;
import nl.elridex.services.ServicesModule_ProvideMessagesServiceFactory;
import nl.elridex.services.ServicesModule_ProvideNotificationServiceFactory;
import nl.elridex.services.ServicesModule_ProvidePreferenceServiceFactory;
import nl.elridex.services.ServicesModule_ProvideRerouteServiceFactory;
import nl.elridex.services.ServicesModule_ProvideSelfieStampServiceFactory;
import nl.elridex.services.ServicesModule_ProvideSendApiServiceFactory;
import nl.elridex.services.ServicesModule_ProvideWebsiteServiceFactory;
import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.address.AddressService;
import nl.elridex.services.services.api.MyMailApiService;
import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.countries.CountryService;
import nl.elridex.services.services.httpcache.CacheService;
import nl.elridex.services.services.location.LocationApiService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.messages.MessagesService;
import nl.elridex.services.services.notification.NotificationService;
import nl.elridex.services.services.prices.PricesService;
import nl.elridex.services.services.reroute.RerouteService;
import nl.elridex.services.services.selfiestamp.SelfieStampService;
import nl.elridex.services.services.send.SendApiService;
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;
import nl.elridex.services.services.user.UserService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Abstract and never instantiated; it serves only as the holder of the static builder() entry
 * point and of the nested subcomponent, component and builder classes.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call returns a fresh Builder with nothing set, and build() fails unless all five setters
   * were called. Callers therefore have to supply every module and the DomainComponent before
   * getting a component.
   */
  public static DaggerAppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Hands out a new AuthSessionActivity subcomponent, with its own module, for each activity
   * instance the dispatching injector is asked to inject.
   */
  public static final class AuthSessionActivitySubcomponentFactory implements ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent.Factory {
    /**
     * The parent component, handed unchanged to each subcomponent this factory creates so that the
     * subcomponent can reach the shared, memoized app objects.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can make a factory. AppComponentImpl does so
     * from its provider field, and each get() on that provider yields a new factory.
     */
    private AuthSessionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent create(
        AuthSessionActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists, so
      // the injection path never runs on null.
      Preconditions.checkNotNull(activity);
      // A new AuthSessionActivityModule is made for every subcomponent, so no module object is
      // shared between two activity instances. The activity itself is kept for building the view
      // model.
      return new AuthSessionActivitySubcomponentImpl(appComponentImpl, new AuthSessionActivityModule(), activity);
    }
  }

  /**
   * Injects one AuthSessionActivity. Its view model comes from the module and the activity
   * captured at creation, plus the login and logout use cases from the domain component; its other
   * fields come from the parent's memoized objects.
   */
  public static final class AuthSessionActivitySubcomponentImpl implements ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthSessionActivitySubcomponentImpl authSessionActivitySubcomponentImpl = this;

    /**
     * Module received from the factory; only authSessionViewModel() reads it.
     */
    private final AuthSessionActivityModule authSessionActivityModule;

    /**
     * The activity passed to create(). The view model is built for this instance, which ties the
     * subcomponent to the activity it was made for, not to whatever inject() receives.
     */
    private final AuthSessionActivity activityInstance;

    private AuthSessionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthSessionActivityModule authSessionActivityModuleParam,
        AuthSessionActivity activityInstance) {
      this.appComponentImpl = appComponentImpl;
      this.authSessionActivityModule = authSessionActivityModuleParam;
      this.activityInstance = activityInstance;
    }

    @Override
    public void inject(AuthSessionActivity activity) {
      // The private helper returns the instance, but the result is dropped here because injection
      // changes the activity in place.
      injectAuthSessionActivity(activity);
    }

    /**
     * Calls the module's provide method anew on every call, so nothing in this class memoizes the
     * view model. Both use cases pass through checkNotNullFromComponent, so a null from the domain
     * component throws NullPointerException before the module sees it.
     */
    private AuthSessionViewModel authSessionViewModel() {
      return AuthSessionActivityModule_ProvideSessionExpiredViewModelFactory.provideSessionExpiredViewModel(authSessionActivityModule, activityInstance, Preconditions.checkNotNullFromComponent(appComponentImpl.domainComponent.loginUserUseCase()), Preconditions.checkNotNullFromComponent(appComponentImpl.domainComponent.logoutUserUseCase()));
    }

    /**
     * Fields are set from the base class inward: the DaggerAppCompatActivity injector field first,
     * then AuthSessionActivity's own. The analytics and onboarding-flow use cases are
     * DoubleCheck-memoized in the parent, so every activity receives the same two instances.
     */
    private AuthSessionActivity injectAuthSessionActivity(AuthSessionActivity instance) {
      // A fresh DispatchingAndroidInjector over the same five-entry factory map. The activity can
      // therefore dispatch further injections through this component's graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model is made here, once per injection call, from authSessionViewModel().
      AuthSessionActivity_MembersInjector.injectViewModel(instance, authSessionViewModel());
      AuthSessionActivity_MembersInjector.injectAnalyticsUseCase(instance, appComponentImpl.provideAnalyticsUseCaseProvider.get());
      AuthSessionActivity_MembersInjector.injectOnboardingFlowUseCase(instance, appComponentImpl.provideOnboardingFlowUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Makes one AuthenticationActivity subcomponent per activity. Unlike the auth-session factory it
   * passes no module, because that activity's fields all come from the parent component.
   */
  public static final class AuthenticationActivitySubcomponentFactory implements ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthenticationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent create(
        AuthenticationActivity activity) {
      // The null check still happens even though the subcomponent does not keep the activity, so a
      // null fails fast with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new AuthenticationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects AuthenticationActivity purely from the parent component and keeps no per-activity
   * state besides the parent reference.
   */
  public static final class AuthenticationActivitySubcomponentImpl implements ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl = this;

    private AuthenticationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AuthenticationActivity activity) {
      injectAuthenticationActivity(activity);
    }

    /**
     * The DaggerAppCompatActivity injector field is set first, then the activity's own fields.
     * These are the memoized analytics use case and the login-result handler, which is read from
     * processLoginResultUseCase() and throws NullPointerException if the domain component returns
     * null.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AuthenticationActivity_MembersInjector.injectAnalyticsUseCase(instance, appComponentImpl.provideAnalyticsUseCaseProvider.get());
      AuthenticationActivity_MembersInjector.injectHandleLoginResultUseCase(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.domainComponent.processLoginResultUseCase()));
      return instance;
    }
  }

  /**
   * Makes one subcomponent per TourSlidesActivity, each with its own new OnboardingModule passed
   * to create().
   */
  public static final class TourSlidesActivitySubcomponentFactory implements ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TourSlidesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent create(
        TourSlidesActivity activity) {
      Preconditions.checkNotNull(activity);
      // Besides the parent, the subcomponent gets a fresh OnboardingModule and the activity; both
      // are used later when the view model is built.
      return new TourSlidesActivitySubcomponentImpl(appComponentImpl, new OnboardingModule(), activity);
    }
  }

  /**
   * Injects TourSlidesActivity through its three base classes and builds its view model with
   * OnboardingModule.
   */
  public static final class TourSlidesActivitySubcomponentImpl implements ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TourSlidesActivitySubcomponentImpl tourSlidesActivitySubcomponentImpl = this;

    /**
     * Module received from the factory; only tourSlidesViewModel() reads it.
     */
    private final OnboardingModule onboardingModule;

    /**
     * Activity captured at creation and handed to the module when the view model is built.
     */
    private final TourSlidesActivity activityInstance;

    private TourSlidesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingModule onboardingModuleParam, TourSlidesActivity activityInstance) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingModule = onboardingModuleParam;
      this.activityInstance = activityInstance;
    }

    @Override
    public void inject(TourSlidesActivity activity) {
      injectTourSlidesActivity(activity);
    }

    /**
     * Invokes the module on each call with the captured activity and three DoubleCheck-memoized
     * objects: analytics, onboarding service and onboarding flow. The view model therefore shares
     * those instances with every other consumer of the component.
     */
    private TourSlidesViewModel tourSlidesViewModel() {
      return OnboardingModule_ProvideViewModelFactory.provideViewModel(onboardingModule, activityInstance, appComponentImpl.provideAnalyticsUseCaseProvider.get(), appComponentImpl.provideOnboardingServiceProvider.get(), appComponentImpl.provideOnboardingFlowUseCaseProvider.get());
    }

    /**
     * Fields are set from the outermost base class inward: DaggerAppCompatActivity, then
     * ViewBindingBaseActivity, then ViewBindingNavigationActivity, then TourSlidesActivity. The
     * three base-class values are the same memoized objects that ShipmentFeedbackChatActivity
     * receives.
     */
    private TourSlidesActivity injectTourSlidesActivity(TourSlidesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, appComponentImpl.provideAnalyticsUseCaseProvider.get());
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, appComponentImpl.provideErrorViewHelperProvider.get());
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, appComponentImpl.provideFlagshipServiceProvider.get());
      // The view model is built only after the base-class fields are set, through
      // tourSlidesViewModel().
      TourSlidesActivity_MembersInjector.injectViewModel(instance, tourSlidesViewModel());
      TourSlidesActivity_MembersInjector.injectOnboardingFlowUseCase(instance, appComponentImpl.provideOnboardingFlowUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Hands out a ShipmentFeedbackChatActivity subcomponent for each activity instance the dispatching
   * injector is asked to inject.
   */
  public static final class ShipmentFeedbackChatActivitySubcomponentFactory implements ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent.Factory {
    /**
     * Parent component that this factory passes to every subcomponent it creates.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private; AppComponentImpl creates one of these on each get() of its matching provider field.
     */
    private ShipmentFeedbackChatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent create(
        ShipmentFeedbackChatActivity activity) {
      // Same fail-fast null check as the other factories: a null activity throws
      // NullPointerException.
      Preconditions.checkNotNull(activity);
      return new ShipmentFeedbackChatActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects ShipmentFeedbackChatActivity: only its base activities' members, from the shared
   * component (the activity builds its own view model).
   */
  public static final class ShipmentFeedbackChatActivitySubcomponentImpl implements ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent {
    /**
     * The only state kept: the parent, which supplies every field set on the activity.
     */
    private final AppComponentImpl appComponentImpl;

    private final ShipmentFeedbackChatActivitySubcomponentImpl shipmentFeedbackChatActivitySubcomponentImpl = this;

    private ShipmentFeedbackChatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShipmentFeedbackChatActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ShipmentFeedbackChatActivity activity) {
      injectShipmentFeedbackChatActivity(activity);
    }

    /**
     * Runs the same base-class sequence as injectTourSlidesActivity. Because all three values come
     * from DoubleCheck providers, both activities get the identical analytics, error-view helper
     * and flag-service instances.
     */
    private ShipmentFeedbackChatActivity injectShipmentFeedbackChatActivity(ShipmentFeedbackChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, appComponentImpl.provideAnalyticsUseCaseProvider.get());
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, appComponentImpl.provideErrorViewHelperProvider.get());
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, appComponentImpl.provideFlagshipServiceProvider.get());
      return instance;
    }
  }

  /**
   * Makes one subcomponent per NotificationProxyService. The class-keyed map registers it under
   * NotificationProxyService.class, so this service is dispatched the same way as the activities.
   */
  public static final class NotificationProxyServiceSubcomponentFactory implements ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationProxyServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent create(
        NotificationProxyService service) {
      // A null service throws NullPointerException here, before a subcomponent is made.
      Preconditions.checkNotNull(service);
      return new NotificationProxyServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Injects NotificationProxyService. Unlike the activities it gets no AndroidInjector field, only
   * a notification handler and a token repository.
   */
  public static final class NotificationProxyServiceSubcomponentImpl implements ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NotificationProxyServiceSubcomponentImpl notificationProxyServiceSubcomponentImpl = this;

    private NotificationProxyServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationProxyService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationProxyService proxyService) {
      // Delegates to the helper; the returned instance is ignored because fields are set in place.
      injectNotificationProxyService(proxyService);
    }

    private NotificationProxyService injectNotificationProxyService(NotificationProxyService instance) {
      // The handler is the memoized AppModule object that provideMarketingCloudProvider also
      // depends on, so this service and the marketing initializer hold the same instance.
      NotificationProxyService_MembersInjector.injectNotificationHandlerService(instance, appComponentImpl.provideNotificationHandlerServiceProvider.get());
      // The repository is requested from the domain component on every injection, and a null
      // result throws NullPointerException.
      NotificationProxyService_MembersInjector.injectNotificationTokenRepo(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.domainComponent.notificationTokenRepo()));
      return instance;
    }
  }

  /**
   * Holds the whole app graph. Each Builder.build() makes a new instance, and its
   * DoubleCheck-wrapped objects are created once for, and live as long as, that instance.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference captured by the anonymous factory providers in initialize, so every
     * subcomponent factory they return is bound to this component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The five subcomponent-factory providers feed the class-to-factory map used by the
     * dispatching Android injector.
     */
    private Provider<ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

    /**
     * Handed to the class-keyed map under AuthSessionActivity.class; each get() yields a new
     * factory.
     */
    private Provider<ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent.Factory> authSessionActivitySubcomponentFactoryProvider;

    /**
     * Mapped under TourSlidesActivity.class.
     */
    private Provider<ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent.Factory> tourSlidesActivitySubcomponentFactoryProvider;

    /**
     * Mapped under ShipmentFeedbackChatActivity.class.
     */
    private Provider<ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent.Factory> shipmentFeedbackChatActivitySubcomponentFactoryProvider;

    /**
     * Mapped under NotificationProxyService.class, the one non-activity entry.
     */
    private Provider<ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent.Factory> notificationProxyServiceSubcomponentFactoryProvider;

    /**
     * Domain-backed providers such as this one hold no instance: each get() asks DomainComponent
     * again and null-checks the answer.
     */
    private Provider<GetHasCountrySelectionUseCase> getHasCountrySelectionUseCaseProvider;

    /**
     * The data-layer PreferenceService, a different type from the services-layer one in
     * providePreferenceServiceProvider. It feeds the onboarding service, the marketing
     * initializer, the store-review use case and the device-token interceptor of the identity API.
     */
    private Provider<PreferenceService> preferenceServiceProvider;

    private Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

    /**
     * Memoized; built from the data-layer preferences and the country-selection use case, and
     * shared by the onboarding flow and the tour-slides view model.
     */
    private Provider<OnBoardingService> provideOnboardingServiceProvider;

    private Provider<GetHasCompletedAdvertisementConsentUseCase> getHasCompletedAdvertisementConsentUseCaseProvider;

    private Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider;

    private Provider<GetHasCompletedTermsAndConditionsUseCase> getHasCompletedTermsAndConditionsUseCaseProvider;

    private Provider<GetShouldShowTrackingOnboardingUseCase> getShouldShowTrackingOnboardingUseCaseProvider;

    /**
     * Memoized, with six inputs from initialize. Activities, the reset handler and
     * onboardingFlowUseCase() all receive this one instance.
     */
    private Provider<OnboardingFlowUseCase> provideOnboardingFlowUseCaseProvider;

    /**
     * Memoized. It is shared by NotificationProxyService injection and, as an input, by the
     * marketing initializer.
     */
    private Provider<NotificationHandlerService> provideNotificationHandlerServiceProvider;

    private Provider<GetDeviceRegistrationResultFlowUseCase> getDeviceRegistrationResultFlowUseCaseProvider;

    private Provider<GetLoginResultFlowUseCase> getLoginResultFlowUseCaseProvider;

    /**
     * Domain-backed. Only the app-level NotificationUpdateService consumes it through this field;
     * applicationState() calls the domain component directly.
     */
    private Provider<ApplicationStateObserver> applicationStateProvider;

    /**
     * The app-level NotificationUpdateService, not the services-layer type held in
     * provideServicesNotificationUpdateServiceProvider.
     */
    private Provider<NotificationUpdateService> provideNotificationUpdateServiceProvider;

    /**
     * Memoized Flow of channel states derived from the update service above; one of the marketing
     * initializer's inputs.
     */
    private Provider<Flow<List<NotificationChannelState>>> provideNotificationChannelStateProvider;

    private Provider<GetPushTokenFlowUseCase> newPushTokenFlowUseCaseProvider;

    private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

    private Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider;

    private Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider;

    /**
     * Memoized, with ten inputs. Its first get() also forces the notification handler, the update
     * service and the channel-state flow if they were not built yet.
     */
    private Provider<MarketingCloudInitializer> provideMarketingCloudProvider;

    /**
     * Memoized, with no graph inputs. Analytics, the A/B analytics provider, remote config, the
     * activities' base fields and flagshipService() all share this instance.
     */
    private Provider<FlagshipService> provideFlagshipServiceProvider;

    private Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider;

    /**
     * Memoized; built from the flag service and two consent use cases. The same object is also
     * returned by lorroviaService() and fed to the chatbot URI builder and the tracking service.
     */
    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private Provider<Application> provideApplicationProvider;

    /**
     * Domain-backed and not memoized here. Whether two get() calls return the same Moshi depends
     * on DomainComponent.
     */
    private Provider<Moshi> moshiProvider;

    private Provider<FlagshipAbTestAnalyticsProvider> provideFlagshipAbTestAnalyticsProvider;

    /**
     * Plain image client from the domain component. provideImageOkHttpClientProvider wraps it
     * together with dynamic UI headers and the access-token use case.
     */
    private Provider<OkHttpClient> imageOkHttpClientProvider;

    private Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

    private Provider<GetAccessTokenSyncUseCase> getAccessTokenSyncUseCaseProvider;

    /**
     * Memoized client built from the three fields above; it is the only input of the image loader
     * below.
     */
    private Provider<OkHttpClient> provideImageOkHttpClientProvider;

    /**
     * Memoized ImageLoader over the wrapped image client, returned by provideImageLoader().
     */
    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider;

    /**
     * Memoized; needs tracking consent, the analytics object and Moshi. Moshi is read only when
     * this is first built.
     */
    private Provider<ChatbotUriBuilder> provideChatbotUriBuilderProvider;

    private Provider<ErrorViewHelper> provideErrorViewHelperProvider;

    private Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

    private Provider<ShipmentWidgetUpdateBroadcaster> provideShipmentWidgetUpdateBroadcasterProvider;

    /**
     * Context from AppModule, kept apart from provideApplicationProvider; the split-install loader
     * is built from this one.
     */
    private Provider<Context> provideContextProvider;

    private Provider<SplitInstallLoader> provideSplitInstallLoaderProvider;

    private Provider<SetTrackingConsentUseCase> setTrackingConsentUseCaseProvider;

    private Provider<TrackingService> provideTrackingServiceProvider;

    private Provider<ActivityLifecycleHelper> provideActivityLifecycleHelperProvider;

    private Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

    /**
     * Memoized app image loader built from auth networking utils and the is-authenticated use
     * case; it is a separate object from the ImageLoader in provideImageLoaderProvider.
     */
    private Provider<ElriDexImageLoader> provideElriDexImageLoaderProvider;

    private Provider<StoreReviewUseCase> provideStoreReviewUseCaseProvider;

    private Provider<GetAuthStateFlowUseCase> getAuthStateFlowUseCaseProvider;

    private Provider<GetCountrySelectionFlowUseCase> getCountrySelectionFlowUseCaseProvider;

    /**
     * Memoized; built in initialize3 from the Application and two domain flows.
     */
    private Provider<ChatSessionManager> provideChatbotSessionManagerProvider;

    /**
     * Memoized with no graph inputs.
     */
    private Provider<ModuleHandOffService> provideModuleHandOffServiceProvider;

    /**
     * The older screens' services (services' layer on the V4 mobile API), one instance each where
     * ServicesModule scopes them.
     */
    private Provider<nl.elridex.services.services.preferences.PreferenceService> providePreferenceServiceProvider;

    /**
     * The services-layer NotificationUpdateService, fully qualified to keep it apart from the
     * app-level type held in provideNotificationUpdateServiceProvider.
     */
    private Provider<nl.elridex.services.services.notification.NotificationUpdateService> provideServicesNotificationUpdateServiceProvider;

    /**
     * Memoized. It is used by the identity API provider and is injected into AppAuthenticator.
     */
    private Provider<CacheService> provideCacheServiceProvider;

    /**
     * Memoized. It is shared by the user, mailbox, notification, reroute, send, website and unread
     * services, whether those are memoized or built per call.
     */
    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    /**
     * One Retrofit for the component. Every services-layer HTTP API is created from it, both the
     * memoized ones and those rebuilt by each accessor call.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Typed ShipmentsOrdersCacheService. One instance backs the mailbox, reroute and send services
     * and is also returned by shipmentsOrdersCacheService().
     */
    private Provider<ShipmentsOrdersCacheService> getDatabaseServiceProvider;

    /**
     * Memoized user service; the HTTP API it wraps is built only once, when this is first
     * requested.
     */
    private Provider<UserService> getUserServiceProvider;

    /**
     * Memoized; built from the mailbox HTTP API, the authentication service and the shipments
     * cache.
     */
    private Provider<MailboxService> provideMailboxServiceProvider;

    /**
     * Memoized; built from the country HTTP API and the services-layer preferences.
     */
    private Provider<CountryService> provideCountryServiceProvider;

    /**
     * Source of every domain-layer object. Accessors that read it directly null-check on each call
     * instead of caching.
     */
    private final DomainComponent domainComponent;

    private AppComponentImpl(AppModule appModuleParam, ServicesModule servicesModuleParam,
        nl.elridex.services.HttpApiServicesModule httpApiServicesModuleParam,
        HttpApiServicesModule httpApiServicesModule2Param, DomainComponent domainComponentParam) {
      this.domainComponent = domainComponentParam;
      // Only the services module and the services-layer HTTP module are kept, because accessors
      // build services from them on demand. AppModule and the data-layer HTTP module are used only
      // during the initialize steps.
      this.servicesModule = servicesModuleParam;
      this.httpApiServicesModule = httpApiServicesModuleParam;
      // Order matters because each step passes field values that must already be set. For example,
      // initialize2's analytics provider receives provideFlagshipServiceProvider, which is
      // assigned at the end of initialize; run the other way round, that argument would be null.
      initialize(appModuleParam, domainComponentParam);
      initialize2(appModuleParam, domainComponentParam);
      initialize3(appModuleParam, domainComponentParam);
      initialize4(servicesModuleParam, httpApiServicesModuleParam, httpApiServicesModule2Param, domainComponentParam);
    }

    /**
     * Read by accessors such as addressService() and notificationService(), which call its factory
     * methods on each request.
     */
    private final ServicesModule servicesModule;

    /**
     * The services-layer HTTP module, not the data-layer class of the same simple name that is
     * imported.
     */
    private final nl.elridex.services.HttpApiServicesModule httpApiServicesModule;

    /**
     * Registers the five subcomponent-factory providers and the onboarding, notification and
     * marketing objects. DoubleCheck wraps each AppModule factory so the first get() builds the
     * object and later calls, from any thread, return that same instance.
     */
    private void initialize(final AppModule appModuleParam,
        final DomainComponent domainComponentParam) {
      // Each get() returns a new factory bound to this component; a factory holds nothing else, so
      // creating many is harmless.
      this.authenticationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent.Factory get() {
          return new AuthenticationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.authSessionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent.Factory get() {
          return new AuthSessionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tourSlidesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent.Factory get() {
          return new TourSlidesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.shipmentFeedbackChatActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent.Factory get() {
          return new ShipmentFeedbackChatActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationProxyServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindNotificationProxyService$PostNL_app_10_21_0_25130_productionRelease$NotificationProxyServiceSubcomponent.Factory get() {
          return new NotificationProxyServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // These wrappers only store the DomainComponent; no domain object is requested while the
      // component is being built.
      this.getHasCountrySelectionUseCaseProvider = new GetHasCountrySelectionUseCaseProvider(domainComponentParam);
      this.preferenceServiceProvider = new PreferenceServiceProvider(domainComponentParam);
      this.getCountrySelectionUseCaseProvider = new GetCountrySelectionUseCaseProvider(domainComponentParam);
      // Its arguments are the two fields assigned just above. Java passes their current values, so
      // moving this line higher would hand the factory null.
      this.provideOnboardingServiceProvider = DoubleCheck.provider(AppModule_ProvideOnboardingServiceFactory.create(appModuleParam, preferenceServiceProvider, getCountrySelectionUseCaseProvider));
      this.getHasCompletedAdvertisementConsentUseCaseProvider = new GetHasCompletedAdvertisementConsentUseCaseProvider(domainComponentParam);
      this.getIsUserAuthenticatedUseCaseProvider = new GetIsUserAuthenticatedUseCaseProvider(domainComponentParam);
      this.getHasCompletedTermsAndConditionsUseCaseProvider = new GetHasCompletedTermsAndConditionsUseCaseProvider(domainComponentParam);
      this.getShouldShowTrackingOnboardingUseCaseProvider = new GetShouldShowTrackingOnboardingUseCaseProvider(domainComponentParam);
      // Reads six fields, among them provideOnboardingServiceProvider, so it must follow all of
      // them.
      this.provideOnboardingFlowUseCaseProvider = DoubleCheck.provider(AppModule_ProvideOnboardingFlowUseCaseFactory.create(appModuleParam, getHasCountrySelectionUseCaseProvider, provideOnboardingServiceProvider, getHasCompletedAdvertisementConsentUseCaseProvider, getIsUserAuthenticatedUseCaseProvider, getHasCompletedTermsAndConditionsUseCaseProvider, getShouldShowTrackingOnboardingUseCaseProvider));
      this.provideNotificationHandlerServiceProvider = DoubleCheck.provider(AppModule_ProvideNotificationHandlerServiceFactory.create(appModuleParam));
      this.getDeviceRegistrationResultFlowUseCaseProvider = new GetDeviceRegistrationResultFlowUseCaseProvider(domainComponentParam);
      this.getLoginResultFlowUseCaseProvider = new GetLoginResultFlowUseCaseProvider(domainComponentParam);
      this.applicationStateProvider = new ApplicationStateProvider(domainComponentParam);
      // The update service wraps the application state from the line above.
      this.provideNotificationUpdateServiceProvider = DoubleCheck.provider(AppModule_ProvideNotificationUpdateServiceFactory.create(appModuleParam, applicationStateProvider));
      // Depends on provideNotificationUpdateServiceProvider, so it must be assigned after the
      // previous line.
      this.provideNotificationChannelStateProvider = DoubleCheck.provider(AppModule_ProvideNotificationChannelStateFactory.create(appModuleParam, provideNotificationUpdateServiceProvider));
      this.newPushTokenFlowUseCaseProvider = new NewPushTokenFlowUseCaseProvider(domainComponentParam);
      this.getLanguageUseCaseProvider = new GetLanguageUseCaseProvider(domainComponentParam);
      this.getPrivacyConsentFlowUseCaseProvider = new GetPrivacyConsentFlowUseCaseProvider(domainComponentParam);
      this.getPrivacyConsentUseCaseProvider = new GetPrivacyConsentUseCaseProvider(domainComponentParam);
      // The last consumer of the notification chain; every one of its ten inputs is assigned
      // earlier in this method.
      this.provideMarketingCloudProvider = DoubleCheck.provider(AppModule_ProvideMarketingCloudFactory.create(appModuleParam, provideNotificationHandlerServiceProvider, preferenceServiceProvider, getDeviceRegistrationResultFlowUseCaseProvider, getLoginResultFlowUseCaseProvider, provideNotificationChannelStateProvider, newPushTokenFlowUseCaseProvider, getLanguageUseCaseProvider, getCountrySelectionUseCaseProvider, getPrivacyConsentFlowUseCaseProvider, getPrivacyConsentUseCaseProvider));
      this.provideFlagshipServiceProvider = DoubleCheck.provider(AppModule_ProvideFlagshipServiceFactory.create(appModuleParam));
    }

    /**
     * Analytics, image, chatbot, tracking and helper objects. It reads
     * provideFlagshipServiceProvider, getPrivacyConsentFlowUseCaseProvider,
     * getIsUserAuthenticatedUseCaseProvider and preferenceServiceProvider, which initialize sets,
     * so it must run after initialize.
     */
    private void initialize2(final AppModule appModuleParam,
        final DomainComponent domainComponentParam) {
      this.getHasGivenTrackingConsentUseCaseProvider = new GetHasGivenTrackingConsentUseCaseProvider(domainComponentParam);
      // Analytics has to exist before the chatbot URI builder and the tracking service further
      // down, which both take it as input.
      this.provideAnalyticsUseCaseProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsUseCaseFactory.create(appModuleParam, provideFlagshipServiceProvider, getHasGivenTrackingConsentUseCaseProvider, getPrivacyConsentFlowUseCaseProvider));
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      this.moshiProvider = new MoshiProvider(domainComponentParam);
      // Shares the one flag-service instance with analytics and remote config.
      this.provideFlagshipAbTestAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFlagshipAbTestAnalyticsProviderFactory.create(appModuleParam, provideFlagshipServiceProvider, moshiProvider));
      this.imageOkHttpClientProvider = new ImageOkHttpClientProvider(domainComponentParam);
      this.dynamicUIHeadersProvider = new DynamicUIHeadersProviderProvider(domainComponentParam);
      this.getAccessTokenSyncUseCaseProvider = new GetAccessTokenSyncUseCaseProvider(domainComponentParam);
      // Combines the three domain-backed providers from the lines above into one memoized client.
      this.provideImageOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideImageOkHttpClientFactory.create(appModuleParam, imageOkHttpClientProvider, dynamicUIHeadersProvider, getAccessTokenSyncUseCaseProvider));
      // Depends on the memoized client from the previous line, so the coil loader always uses the
      // headered client.
      this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam, provideImageOkHttpClientProvider));
      this.getTrackingConsentUseCaseProvider = new GetTrackingConsentUseCaseProvider(domainComponentParam);
      // Takes the analytics provider from earlier in this method and Moshi from initialize2's
      // MoshiProvider.
      this.provideChatbotUriBuilderProvider = DoubleCheck.provider(AppModule_ProvideChatbotUriBuilderFactory.create(appModuleParam, getTrackingConsentUseCaseProvider, provideAnalyticsUseCaseProvider, moshiProvider));
      this.provideErrorViewHelperProvider = DoubleCheck.provider(AppModule_ProvideErrorViewHelperFactory.create(appModuleParam));
      this.provideRemoteConfigServiceProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigServiceFactory.create(appModuleParam, provideFlagshipServiceProvider));
      this.provideShipmentWidgetUpdateBroadcasterProvider = DoubleCheck.provider(AppModule_ProvideShipmentWidgetUpdateBroadcasterFactory.create(appModuleParam));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // The split-install loader is built from provideContextProvider, assigned on the previous
      // line.
      this.provideSplitInstallLoaderProvider = DoubleCheck.provider(AppModule_ProvideSplitInstallLoaderFactory.create(appModuleParam, provideContextProvider));
      this.setTrackingConsentUseCaseProvider = new SetTrackingConsentUseCaseProvider(domainComponentParam);
      // Pairs the analytics object with the set-tracking-consent use case from the line above.
      this.provideTrackingServiceProvider = DoubleCheck.provider(AppModule_ProvideTrackingServiceFactory.create(appModuleParam, provideAnalyticsUseCaseProvider, setTrackingConsentUseCaseProvider));
      this.provideActivityLifecycleHelperProvider = DoubleCheck.provider(AppModule_ProvideActivityLifecycleHelperFactory.create(appModuleParam));
      this.authNetworkingUtilsProvider = new AuthNetworkingUtilsProvider(domainComponentParam);
      // Reuses getIsUserAuthenticatedUseCaseProvider from initialize together with the auth
      // utilities from the line above.
      this.provideElriDexImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideElriDexImageLoaderFactory.create(appModuleParam, authNetworkingUtilsProvider, getIsUserAuthenticatedUseCaseProvider));
      // Takes the data-layer preferences, the same provider that the onboarding service uses.
      this.provideStoreReviewUseCaseProvider = DoubleCheck.provider(AppModule_ProvideStoreReviewUseCaseFactory.create(appModuleParam, preferenceServiceProvider));
      this.getAuthStateFlowUseCaseProvider = new GetAuthStateFlowUseCaseProvider(domainComponentParam);
      this.getCountrySelectionFlowUseCaseProvider = new GetCountrySelectionFlowUseCaseProvider(domainComponentParam);
    }

    /**
     * Reads provideApplicationProvider, getAuthStateFlowUseCaseProvider and
     * getCountrySelectionFlowUseCaseProvider, all set in initialize2, so it must come after it.
     */
    private void initialize3(final AppModule appModuleParam,
        final DomainComponent domainComponentParam) {
      this.provideChatbotSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideChatbotSessionManagerFactory.create(appModuleParam, provideApplicationProvider, getAuthStateFlowUseCaseProvider, getCountrySelectionFlowUseCaseProvider));
      this.provideModuleHandOffServiceProvider = DoubleCheck.provider(AppModule_ProvideModuleHandOffServiceFactory.create(appModuleParam));
    }

    /**
     * The services of the older screens: the V4 Retrofit is made from data's V4 base URL and
     * client; the identity API carries data's device-token header.
     */
    private void initialize4(final ServicesModule servicesModuleParam,
        final nl.elridex.services.HttpApiServicesModule httpApiServicesModuleParam,
        final HttpApiServicesModule httpApiServicesModule2Param,
        final DomainComponent domainComponentParam) {
      // First in this method because the later services-layer lines all read the services
      // preferences.
      this.providePreferenceServiceProvider = DoubleCheck.provider(ServicesModule_ProvidePreferenceServiceFactory.create(servicesModuleParam));
      // The application-state factory is created inline and never stored. It is consulted only
      // while the memoized update service is first built.
      this.provideServicesNotificationUpdateServiceProvider = DoubleCheck.provider(nl.elridex.services.ServicesModule_ProvideNotificationUpdateServiceFactory.create(servicesModuleParam, nl.elridex.services.ServicesModule_ProvideApplicationStateFactory.create(servicesModuleParam)));
      this.provideCacheServiceProvider = DoubleCheck.provider(ServicesModule_ProvideCacheServiceFactory.create(servicesModuleParam));
      // The auth-state manager and identity-API provider are memoized inline and reachable only
      // through the authentication service. The identity API gets the cache service from the
      // previous line and a device-token interceptor reading the data-layer preferences.
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAuthenticationServiceFactory.create(servicesModuleParam, DoubleCheck.provider(ServicesModule_ProvideAuthStateManagerFactory.create(servicesModuleParam)), DoubleCheck.provider(ServicesModule_ProvideIdentityApiServiceProviderFactory.create(servicesModuleParam, provideCacheServiceProvider, HttpApiServicesModule_ProvideDeviceTokenInterceptorFactory.create(httpApiServicesModule2Param, preferenceServiceProvider))), providePreferenceServiceProvider));
      // Both the base URL and the client come from the data layer, through the data-layer module
      // and DomainComponent.okHttpClient(). Because Retrofit is memoized, they are read once, when
      // the first service needs it.
      this.provideRetrofitProvider = DoubleCheck.provider(HttpApiServicesModule_ProvideRetrofitFactory.create(httpApiServicesModule2Param, HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory.create(httpApiServicesModule2Param), new OkHttpClientProvider(domainComponentParam)));
      // Assigned before the mailbox line, which passes it as an input.
      this.getDatabaseServiceProvider = DoubleCheck.provider(ServicesModule_GetDatabaseServiceFactory.create(servicesModuleParam, providePreferenceServiceProvider));
      // The user HTTP API and user-service factories here are not memoized, but
      // getUserServiceProvider is, so they run once for this field. websiteService() builds its
      // own user service on each call instead.
      this.getUserServiceProvider = DoubleCheck.provider(ServicesModule_GetUserServiceFactory.create(servicesModuleParam, HttpApiServicesModule_ProvideUserServiceFactory.create(httpApiServicesModuleParam, HttpApiServicesModule_ProvideUserHttpApiServiceFactory.create(httpApiServicesModuleParam, provideRetrofitProvider)), providePreferenceServiceProvider, provideAuthenticationServiceProvider));
      // Takes the authentication service and the shipments cache assigned above, plus a mailbox
      // HTTP API made from the shared Retrofit.
      this.provideMailboxServiceProvider = DoubleCheck.provider(ServicesModule_ProvideMailboxServiceFactory.create(servicesModuleParam, HttpApiServicesModule_ProvideMailboxHttpServiceFactory.create(httpApiServicesModuleParam, provideRetrofitProvider), provideAuthenticationServiceProvider, getDatabaseServiceProvider));
      // Built from a country HTTP API over the shared Retrofit and the services-layer preferences.
      this.provideCountryServiceProvider = DoubleCheck.provider(ServicesModule_ProvideCountryServiceFactory.create(servicesModuleParam, HttpApiServicesModule_ProvideCountryApiServiceFactory.create(httpApiServicesModuleParam, provideRetrofitProvider), providePreferenceServiceProvider));
    }

    /**
     * Gives the module injector a fresh DispatchingAndroidInjector, so any instance it dispatches
     * is matched against the five registered subcomponent factories.
     */
    private AppModuleInjector injectAppModuleInjector(AppModuleInjector instance) {
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Every dependency except the onboarding flow is read from the domain component on each call
     * and null-checked. The onboarding flow is the memoized object, so the handler holds the same
     * instance the activities receive.
     */
    private ApplicationResetHandler injectApplicationResetHandler(ApplicationResetHandler instance) {
      ApplicationResetHandler_MembersInjector.injectGetAuthStateFlowUseCase(instance, Preconditions.checkNotNullFromComponent(domainComponent.getAuthStateFlowUseCase()));
      ApplicationResetHandler_MembersInjector.injectOnBoardingFlowProvider(instance, provideOnboardingFlowUseCaseProvider.get());
      // The HTTP cache here is domainComponent.cacheService(), not the services-layer
      // provideCacheServiceProvider that AppAuthenticator receives.
      ApplicationResetHandler_MembersInjector.injectHttpCacheRepo(instance, Preconditions.checkNotNullFromComponent(domainComponent.cacheService()));
      ApplicationResetHandler_MembersInjector.injectComponentCacheRepo(instance, Preconditions.checkNotNullFromComponent(domainComponent.componentStorageRepo()));
      ApplicationResetHandler_MembersInjector.injectInvalidateAndRefreshToken(instance, Preconditions.checkNotNullFromComponent(domainComponent.refreshPushTokenUseCase()));
      ApplicationResetHandler_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(domainComponent.preferenceService()));
      ApplicationResetHandler_MembersInjector.injectShipmentWidgetStorageRepoImpl(instance, Preconditions.checkNotNullFromComponent(domainComponent.shipmentWidgetStorageRepo()));
      // Any of these domain calls returning null throws NullPointerException, leaving the handler
      // partly injected with the fields set before it.
      ApplicationResetHandler_MembersInjector.injectClearAuthConfigUseCase(instance, Preconditions.checkNotNullFromComponent(domainComponent.clearAuthConfigUseCase()));
      ApplicationResetHandler_MembersInjector.injectGetCountrySelectionFlowUseCase(instance, Preconditions.checkNotNullFromComponent(domainComponent.getCountrySelectionFlowUseCase()));
      ApplicationResetHandler_MembersInjector.injectGetLanguageSelectionFlowUseCase(instance, Preconditions.checkNotNullFromComponent(domainComponent.getLanguageSelectionFlowUseCase()));
      ApplicationResetHandler_MembersInjector.injectSetHasCompletedAdvertisementConsentUseCase(instance, Preconditions.checkNotNullFromComponent(domainComponent.setHasCompletedAdvertisementConsentUseCase()));
      return instance;
    }

    @Override
    public void inject(AppModuleInjector appModuleInjector) {
      injectAppModuleInjector(appModuleInjector);
    }

    @Override
    public void inject(ApplicationResetHandler applicationResetHandler) {
      injectApplicationResetHandler(applicationResetHandler);
    }

    /**
     * Written inline rather than through a helper. Analytics and cache come from this component's
     * memoized objects, the token repository from the domain component, and preferences from the
     * services layer, not the data-layer PreferenceService.
     */
    @Override
    public void inject(AppAuthenticator appAuthenticator) {
      AppAuthenticator_MembersInjector.injectAnalyticsUseCase(appAuthenticator, provideAnalyticsUseCaseProvider.get());
      AppAuthenticator_MembersInjector.injectCacheService(appAuthenticator, provideCacheServiceProvider.get());
      AppAuthenticator_MembersInjector.injectNotificationTokenRepo(appAuthenticator, Preconditions.checkNotNullFromComponent(domainComponent.notificationTokenRepo()));
      AppAuthenticator_MembersInjector.injectPreferenceService(appAuthenticator, providePreferenceServiceProvider.get());
    }

    /**
     * Not memoized. Each call runs the whole chain again, from the address HTTP API through the
     * address API service to the address service, over the one shared Retrofit; callers that want
     * one instance have to keep the result.
     */
    @Override
    public AddressService addressService() {
      return ServicesModule_GetAddressServiceFactory.getAddressService(servicesModule, ServicesModule_GetAddressApiServiceFactory.getAddressApiService(servicesModule, HttpApiServicesModule_ProvideAddressHttpApiServiceFactory.provideAddressHttpApiService(httpApiServicesModule, provideRetrofitProvider.get())));
    }

    @Override
    public AuthenticationService authenticationService() {
      // Memoized, like the other accessors below that only call get() on a DoubleCheck field: each
      // returns the same instance on every call.
      return provideAuthenticationServiceProvider.get();
    }

    @Override
    public CountryService countryService() {
      return provideCountryServiceProvider.get();
    }

    @Override
    public LocationApiService locationApiService() {
      // A new call to the location API factory on each request, over the shared Retrofit.
      return HttpApiServicesModule_ProvideLocationApiServiceFactory.provideLocationApiService(httpApiServicesModule, provideRetrofitProvider.get());
    }

    @Override
    public LorroviaService lorroviaService() {
      // Returns the memoized analytics object, so this accessor and analyticsUseCase() hand out
      // the same instance.
      return provideAnalyticsUseCaseProvider.get();
    }

    @Override
    public MailboxService mailboxService() {
      return provideMailboxServiceProvider.get();
    }

    @Override
    public MessagesService messagesService() {
      // Built per call; only the Retrofit and the services-layer preferences behind it are shared.
      return ServicesModule_ProvideMessagesServiceFactory.provideMessagesService(servicesModule, HttpApiServicesModule_ProvideMessagesApiServiceFactory.provideMessagesApiService(httpApiServicesModule, provideRetrofitProvider.get()), providePreferenceServiceProvider.get());
    }

    @Override
    public ModuleHandOffService moduleHandOffService() {
      return provideModuleHandOffServiceProvider.get();
    }

    @Override
    public Moshi moshi() {
      // Goes through MoshiProvider, which asks the domain component on every call.
      return moshiProvider.get();
    }

    @Override
    public MyMailApiService myMailApiService() {
      // Two unmemoized steps per call: the V4 mail API from Retrofit, then the service that wraps
      // it.
      return HttpApiServicesModule_ProvideMyMailApiServiceFactory.provideMyMailApiService(httpApiServicesModule, HttpApiServicesModule_ProvideMyMailV4ApiFactory.provideMyMailV4Api(httpApiServicesModule, provideRetrofitProvider.get()));
    }

    @Override
    public NotificationService notificationService() {
      // Built per call from the notification API and four more inputs. Authentication, mailbox and
      // preferences are memoized, while the push environment is read from servicesModule on every
      // call.
      return ServicesModule_ProvideNotificationServiceFactory.provideNotificationService(servicesModule, HttpApiServicesModule_ProvideNotificationApiServiceFactory.provideNotificationApiService(httpApiServicesModule, provideRetrofitProvider.get()), provideAuthenticationServiceProvider.get(), provideMailboxServiceProvider.get(), ServicesModule_GetPushEnvironmentFactory.getPushEnvironment(servicesModule), providePreferenceServiceProvider.get());
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Read from the domain component on every call. The shared Retrofit keeps whichever client
      // it received when it was first built.
      return Preconditions.checkNotNullFromComponent(domainComponent.okHttpClient());
    }

    @Override
    public PricesService pricesService() {
      // Built per call over the shared Retrofit with the services-layer preferences.
      return ServicesModule_GetPricesServiceFactory.getPricesService(servicesModule, HttpApiServicesModule_ProvidePricesHttpServiceFactory.providePricesHttpService(httpApiServicesModule, provideRetrofitProvider.get()), providePreferenceServiceProvider.get());
    }

    @Override
    public RerouteService rerouteService() {
      // Built per call, but it shares the memoized authentication service and the shipments cache
      // with the mailbox and send services.
      return ServicesModule_ProvideRerouteServiceFactory.provideRerouteService(servicesModule, provideAuthenticationServiceProvider.get(), HttpApiServicesModule_ProvideRerouteApiServiceFactory.provideRerouteApiService(httpApiServicesModule, provideRetrofitProvider.get()), moshiProvider.get(), getDatabaseServiceProvider.get());
    }

    @Override
    public SelfieStampService selfieStampService() {
      // Built per call from a selfie-stamp API created over the shared Retrofit.
      return ServicesModule_ProvideSelfieStampServiceFactory.provideSelfieStampService(servicesModule, HttpApiServicesModule_ProvideSelfieStampApiServiceFactory.provideSelfieStampApiService(httpApiServicesModule, provideRetrofitProvider.get()));
    }

    @Override
    public SendACardApiService sendACardApiService() {
      // Two unmemoized steps per call, as in myMailApiService().
      return HttpApiServicesModule_ProvideSendACardApiServiceFactory.provideSendACardApiService(httpApiServicesModule, HttpApiServicesModule_ProvideSendACardHttpApiServiceFactory.provideSendACardHttpApiService(httpApiServicesModule, provideRetrofitProvider.get()));
    }

    @Override
    public SendApiService sendApiService() {
      // Built per call; it shares the memoized authentication service and shipments cache with
      // rerouteService().
      return ServicesModule_ProvideSendApiServiceFactory.provideSendApiService(servicesModule, HttpApiServicesModule_ProvideSendHttpApiServiceFactory.provideSendHttpApiService(httpApiServicesModule, provideRetrofitProvider.get()), provideAuthenticationServiceProvider.get(), getDatabaseServiceProvider.get());
    }

    @Override
    public nl.elridex.services.services.preferences.PreferenceService servicesPreferenceService() {
      // Services-layer preferences, fully qualified to keep them apart from the data-layer
      // PreferenceService that preferenceService() returns.
      return providePreferenceServiceProvider.get();
    }

    @Override
    public nl.elridex.services.services.notification.NotificationUpdateService servicesNotificationUpdateService() {
      // The memoized services-layer update service, not the app-level one from
      // notificationUpdateService().
      return provideServicesNotificationUpdateServiceProvider.get();
    }

    @Override
    public ShipmentFeedbackApiService shipmentFeedbackApiService() {
      // The HTTP API itself, rebuilt per call from the shared Retrofit, with no services-layer
      // wrapper.
      return HttpApiServicesModule_ProvideShipmentFeedbackApiServiceFactory.provideShipmentFeedbackApiService(httpApiServicesModule, provideRetrofitProvider.get());
    }

    @Override
    public ShipmentsOrdersCacheService shipmentsOrdersCacheService() {
      // Same instance that the mailbox, reroute and send services were built with.
      return getDatabaseServiceProvider.get();
    }

    @Override
    public UserService userService() {
      return getUserServiceProvider.get();
    }

    @Override
    public nl.elridex.services.services.addressrequest.UnreadService unreadService() {
      // Uses authenticationService(), which returns the memoized instance, and creates the unread
      // API from the shared Retrofit directly, without an HTTP-module factory. Retrofit.create
      // makes a new proxy each time, so each call yields a fresh API and service.
      return nl.elridex.services.ServicesModule_ProvideUnreadServiceFactory.provideUnreadService(servicesModule, authenticationService(), provideRetrofitProvider.get().create(nl.elridex.services.services.addressrequest.UnreadApiService.class));
    }

    @Override
    public WebsiteService websiteService() {
      // Builds its own user HTTP API and user service on every call, separate from the memoized
      // chain behind userService(); only Retrofit and the authentication service are shared.
      return ServicesModule_ProvideWebsiteServiceFactory.provideWebsiteService(servicesModule, provideAuthenticationServiceProvider.get(), HttpApiServicesModule_ProvideUserServiceFactory.provideUserService(httpApiServicesModule, HttpApiServicesModule_ProvideUserHttpApiServiceFactory.provideUserHttpApiService(httpApiServicesModule, provideRetrofitProvider.get())));
    }

    @Override
    public ActivityLifecycleHelper activityLifecycleHelper() {
      // Memoized AppModule object with no graph inputs.
      return provideActivityLifecycleHelperProvider.get();
    }

    @Override
    public AnalyticsUseCase analyticsUseCase() {
      return provideAnalyticsUseCaseProvider.get();
    }

    @Override
    public Application application() {
      // Memoized Application, which is also the first input of the chatbot session manager.
      return provideApplicationProvider.get();
    }

    @Override
    public ApplicationStateObserver applicationState() {
      // Fetched from the domain component each call, the same call that ApplicationStateProvider
      // makes.
      return Preconditions.checkNotNullFromComponent(domainComponent.applicationState());
    }

    @Override
    public ChatbotUriBuilder chatBotUriBuilder() {
      return provideChatbotUriBuilderProvider.get();
    }

    @Override
    public ChatSessionManager chatbotSessionManager() {
      // First call builds the session manager, which reads the Application and two domain flows.
      return provideChatbotSessionManagerProvider.get();
    }

    @Override
    public ClearComponentStorageUseCase clearComponentStorageUseCase() {
      // This and the other domain pass-throughs below call DomainComponent on every request and
      // add only a null check that throws NullPointerException. Whether the same instance comes
      // back is decided by DomainComponent.
      return Preconditions.checkNotNullFromComponent(domainComponent.clearComponentStorageUseCase());
    }

    @Override
    public Context context() {
      // Memoized Context; the split-install loader holds this same instance.
      return provideContextProvider.get();
    }

    @Override
    public DateUtilsFormatter dateUtilsFormatter() {
      return Preconditions.checkNotNullFromComponent(domainComponent.dateUtilsFormatter());
    }

    @Override
    public DeleteTrackingConsentUseCase deleteTrackingConsentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.deleteTrackingConsentUseCase());
    }

    @Override
    public DetermineAppCountryUseCase determineAppCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.determineAppCountryUseCase());
    }

    @Override
    public DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.dismissUnsupportedLanguageWarningUseCase());
    }

    @Override
    public ErrorViewHelper errorViewHelper() {
      // Memoized helper; the activities' base-class injection receives this same instance.
      return provideErrorViewHelperProvider.get();
    }

    @Override
    public UploadFileUseCase fileUploadUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.fileUploadUseCase());
    }

    @Override
    public FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider() {
      // First call also builds the flag service if no other consumer has done so yet.
      return provideFlagshipAbTestAnalyticsProvider.get();
    }

    @Override
    public FlagshipService flagshipService() {
      return provideFlagshipServiceProvider.get();
    }

    @Override
    public GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getAdvertisementConsentContentUseCase());
    }

    @Override
    public GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getAndUpdateShownAnimationUseCase());
    }

    @Override
    public GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getAppUpdateRequestedAtUseCase());
    }

    @Override
    public GetAuthStateFlowUseCase getAuthStateFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getAuthStateFlowUseCase());
    }

    @Override
    public GetCountrySelectionUseCase getCountrySelectionUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getCountrySelectionUseCase());
    }

    @Override
    public GetDebugBuildInfoUseCase getDebugBuildInfoUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getDebugBuildInfoUseCase());
    }

    @Override
    public GetFileShareIntentUseCase getFileShareIntentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getFileShareIntentUseCase());
    }

    @Override
    public GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getHasGivenTrackingConsentUseCase());
    }

    @Override
    public GetInstallReferrerProcessedUseCase getInstallReferrerProcessedUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getInstallReferrerProcessedUseCase());
    }

    @Override
    public GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getIsUserAuthenticatedUseCase());
    }

    @Override
    public GetLanguageSelectionFlowUseCase getLanguageSelectionFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getLanguageSelectionFlowUseCase());
    }

    @Override
    public GetLanguageUseCase getLanguageUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getLanguageUseCase());
    }

    @Override
    public GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getPTRLastUpdatedUseCase());
    }

    @Override
    public GetPersistentValuesUseCase getPersistentValuesUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getPersistentValuesUseCase());
    }

    @Override
    public GetProfileInfoUseCase getProfileInfoUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getProfileInfoUseCase());
    }

    @Override
    public GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getRefreshTagsFlowUseCase());
    }

    @Override
    public GetRemoteScreenUseCase getRemoteScreenUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getRemoteScreenUseCase());
    }

    @Override
    public GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getScreenFromComponentStorageUseCase());
    }

    @Override
    public GetShipmentWidgetUseCase getShipmentWidgetUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getShipmentWidgetUseCase());
    }

    @Override
    public GetStoredQualtricsCustomPropertyKeysUseCase getStoredQualtricsCustomPropertyKeysUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(domainComponent.getStoredQualtricsCustomPropertyKeysUseCase());
    }

    @Override
    public GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getTermsAndConditionsContentUseCase());
    }

    @Override
    public GetThemeFlowUseCase getThemeFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getThemeFlowUseCase());
    }

    @Override
    public GetThemeUseCase getThemeUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getThemeUseCase());
    }

    @Override
    public GetTrackingConsentUseCase getTrackingConsentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getTrackingConsentUseCase());
    }

    @Override
    public GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase() {
      // Goes through the provider field rather than the domain component directly. The provider
      // makes the same domain call and null check, so the result is the same.
      return getPrivacyConsentFlowUseCaseProvider.get();
    }

    @Override
    public GetWithOptionalAuthenticatedUserUseCase getWithOptionalAccessTokenUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.getWithOptionalAuthenticatedUserUseCase());
    }

    @Override
    public ElriDexImageLoader imageLoader() {
      // Returns the app's own memoized loader, not the coil ImageLoader that provideImageLoader()
      // hands out.
      return provideElriDexImageLoaderProvider.get();
    }

    @Override
    public InitAccountLanguageObserverUseCase initAccountLanguageObserverUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.initAccountLanguageObserverUseCase());
    }

    @Override
    public InitializeDevicePrivacySettingsObserverUseCase initializeDevicePrivacySettingsObserverUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(domainComponent.initializeDevicePrivacySettingsObserverUseCase());
    }

    @Override
    public InitializeProfileCloudUseCase initializeProfileCloudUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.initializeProfileCloudUseCase());
    }

    @Override
    public InvalidateAccessTokenUseCase invalidateAccessTokenUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.invalidateAccessTokenUseCase());
    }

    @Override
    public InvalidatePushTokenUseCase invalidatePushTokenUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.invalidatePushTokenUseCase());
    }

    @Override
    public InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.invalidateRefreshTokenUseCase());
    }

    @Override
    public LoginUserUseCase loginUserUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.loginUserUseCase());
    }

    @Override
    public LogoutUserUseCase logoutUserUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.logoutUserUseCase());
    }

    @Override
    public MarketingCloudInitializer marketingCloud() {
      // The first call builds the marketing initializer and, through its inputs, the notification
      // handler, update service and channel-state flow if they do not exist yet.
      return provideMarketingCloudProvider.get();
    }

    @Override
    public NotificationUpdateService notificationUpdateService() {
      // The app-level service built from ApplicationStateProvider;
      // servicesNotificationUpdateService() returns the other type.
      return provideNotificationUpdateServiceProvider.get();
    }

    @Override
    public ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.observeUnsupportedLanguageWarningUseCase());
    }

    @Override
    public OnboardingFlowUseCase onboardingFlowUseCase() {
      // Same memoized instance injected into the auth-session and tour-slides activities and the
      // reset handler.
      return provideOnboardingFlowUseCaseProvider.get();
    }

    @Override
    public PostDeeplinkActionUseCase postDeeplinkActionUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.postDeeplinkActionUseCase());
    }

    @Override
    public PreferenceService preferenceService() {
      // Data-layer preferences fetched through PreferenceServiceProvider, so the domain component
      // is asked on every call.
      return preferenceServiceProvider.get();
    }

    @Override
    public ImageLoader provideImageLoader() {
      // Memoized coil loader whose client carries dynamic UI headers and the access token.
      return provideImageLoaderProvider.get();
    }

    @Override
    public PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.putScreenInComponentStorageUseCase());
    }

    @Override
    public RemoteConfigService remoteConfigService() {
      // Memoized; built from the shared flag service.
      return provideRemoteConfigServiceProvider.get();
    }

    @Override
    public SetStoredQualtricsCustomPropertyKeysUseCase replaceStoredQualtricsCustomPropertyKeysUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(domainComponent.replaceStoredQualtricsCustomPropertyKeysUseCase());
    }

    @Override
    public SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.setAppUpdateRequestedAtUseCase());
    }

    @Override
    public SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.setHasCompletedAdvertisementConsentUseCase());
    }

    @Override
    public SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.setHasCompletedTermsAndConditionsUseCase());
    }

    @Override
    public SetInstallReferrerProcessedUseCase setInstallReferrerProcessedUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.setInstallReferrerProcessedUseCase());
    }

    @Override
    public SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.setPTRLastUpdatedUseCase());
    }

    @Override
    public SetRefreshTagsUseCase setRefreshTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.setRefreshTagsUseCase());
    }

    @Override
    public ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster() {
      return provideShipmentWidgetUpdateBroadcasterProvider.get();
    }

    @Override
    public SplitInstallLoader splitInstallLoader() {
      // Memoized; built from the memoized Context.
      return provideSplitInstallLoaderProvider.get();
    }

    @Override
    public StorePersistentValuesUseCase storePersistentValuesUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.storePersistentValuesUseCase());
    }

    @Override
    public StoreReviewUseCase storeReviewUseCase() {
      // Memoized; built from the data-layer preferences.
      return provideStoreReviewUseCaseProvider.get();
    }

    @Override
    public SubmitCommandActionUseCase submitCommandActionUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.submitCommandActionUseCase());
    }

    @Override
    public SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.submitCommandSideEffectUseCase());
    }

    @Override
    public SubmitFormUseCase submitFormUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.submitFormUseCase());
    }

    @Override
    public SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.submitLocationSearchFormUseCase());
    }

    @Override
    public SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.submitProfileCloudEventUseCase());
    }

    @Override
    public TrackingService trackingService() {
      // Memoized; built from the analytics object and the set-tracking-consent use case.
      return provideTrackingServiceProvider.get();
    }

    @Override
    public UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateAdvertisementConsentUseCase());
    }

    @Override
    public UpdateBySystemLanguageUseCase updateBySystemLanguageUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateBySystemLanguageUseCase());
    }

    @Override
    public UpdateCountrySelectionUseCase updateCountrySelectionUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateCountrySelectionUseCase());
    }

    @Override
    public UpdateDebugOptionsUseCase updateDebugOptionsUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateDebugOptionsUseCase());
    }

    @Override
    public UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateLanguageSelectionUseCase());
    }

    @Override
    public UpdateMockHeadersUseCase updateMockHeadersUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateMockHeadersUseCase());
    }

    @Override
    public UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase() {
      return Preconditions.checkNotNullFromComponent(domainComponent.updateTermsAndConditionsUseCase());
    }

    /**
     * Makes a new injector and map on every call. This costs little because the map only holds the
     * five existing provider fields. The empty second map means only class keys are matched, so
     * injecting an instance whose class is not listed makes the injector throw
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Five entries, matching the capacity passed to MapBuilder. The raw Provider casts let each
      // typed factory provider sit under the wildcard value type. For an AuthSessionActivity, the
      // injector finds its class, calls get() for a new factory, calls create(activity) for a
      // subcomponent, then runs inject(activity).
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider).put(AuthSessionActivity.class, (Provider) authSessionActivitySubcomponentFactoryProvider).put(TourSlidesActivity.class, (Provider) tourSlidesActivitySubcomponentFactoryProvider).put(ShipmentFeedbackChatActivity.class, (Provider) shipmentFeedbackChatActivitySubcomponentFactoryProvider).put(NotificationProxyService.class, (Provider) notificationProxyServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Adapts a DomainComponent method to the Provider shape that the factories expect. Like every
     * such adapter below, get() makes a fresh call each time and caches nothing; any memoization
     * lives in DomainComponent or in the DoubleCheck wrapping the consumer.
     */
    public static final class GetHasCountrySelectionUseCaseProvider implements Provider<GetHasCountrySelectionUseCase> {
      private final DomainComponent domainComponent;

      public GetHasCountrySelectionUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetHasCountrySelectionUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getHasCountrySelectionUseCase());
      }
    }

    /**
     * Supplies the data-layer PreferenceService to the onboarding, marketing, store-review and
     * device-token factories, and to preferenceService().
     */
    public static final class PreferenceServiceProvider implements Provider<PreferenceService> {
      private final DomainComponent domainComponent;

      public PreferenceServiceProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public PreferenceService get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.preferenceService());
      }
    }

    /**
     * Read by the onboarding service and the marketing initializer.
     */
    public static final class GetCountrySelectionUseCaseProvider implements Provider<GetCountrySelectionUseCase> {
      private final DomainComponent domainComponent;

      public GetCountrySelectionUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetCountrySelectionUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getCountrySelectionUseCase());
      }
    }

    public static final class GetHasCompletedAdvertisementConsentUseCaseProvider implements Provider<GetHasCompletedAdvertisementConsentUseCase> {
      private final DomainComponent domainComponent;

      public GetHasCompletedAdvertisementConsentUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetHasCompletedAdvertisementConsentUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getHasCompletedAdvertisementConsentUseCase());
      }
    }

    public static final class GetIsUserAuthenticatedUseCaseProvider implements Provider<GetIsUserAuthenticatedUseCase> {
      private final DomainComponent domainComponent;

      public GetIsUserAuthenticatedUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetIsUserAuthenticatedUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getIsUserAuthenticatedUseCase());
      }
    }

    public static final class GetHasCompletedTermsAndConditionsUseCaseProvider implements Provider<GetHasCompletedTermsAndConditionsUseCase> {
      private final DomainComponent domainComponent;

      public GetHasCompletedTermsAndConditionsUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetHasCompletedTermsAndConditionsUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getHasCompletedTermsAndConditionsUseCase());
      }
    }

    public static final class GetShouldShowTrackingOnboardingUseCaseProvider implements Provider<GetShouldShowTrackingOnboardingUseCase> {
      private final DomainComponent domainComponent;

      public GetShouldShowTrackingOnboardingUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetShouldShowTrackingOnboardingUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getShouldShowTrackingOnboardingUseCase());
      }
    }

    /**
     * Only consumer is the marketing initializer.
     */
    public static final class GetDeviceRegistrationResultFlowUseCaseProvider implements Provider<GetDeviceRegistrationResultFlowUseCase> {
      private final DomainComponent domainComponent;

      public GetDeviceRegistrationResultFlowUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetDeviceRegistrationResultFlowUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getDeviceRegistrationResultFlowUseCase());
      }
    }

    public static final class GetLoginResultFlowUseCaseProvider implements Provider<GetLoginResultFlowUseCase> {
      private final DomainComponent domainComponent;

      public GetLoginResultFlowUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetLoginResultFlowUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getLoginResultFlowUseCase());
      }
    }

    /**
     * Same domain call as applicationState(); its only consumer is the app-level
     * NotificationUpdateService.
     */
    public static final class ApplicationStateProvider implements Provider<ApplicationStateObserver> {
      private final DomainComponent domainComponent;

      public ApplicationStateProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public ApplicationStateObserver get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.applicationState());
      }
    }

    public static final class NewPushTokenFlowUseCaseProvider implements Provider<GetPushTokenFlowUseCase> {
      private final DomainComponent domainComponent;

      public NewPushTokenFlowUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetPushTokenFlowUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.newPushTokenFlowUseCase());
      }
    }

    public static final class GetLanguageUseCaseProvider implements Provider<GetLanguageUseCase> {
      private final DomainComponent domainComponent;

      public GetLanguageUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetLanguageUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getLanguageUseCase());
      }
    }

    /**
     * Shared by analytics, the marketing initializer and getPrivacyConsentFlowUseCase().
     */
    public static final class GetPrivacyConsentFlowUseCaseProvider implements Provider<GetPrivacyConsentFlowUseCase> {
      private final DomainComponent domainComponent;

      public GetPrivacyConsentFlowUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetPrivacyConsentFlowUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getPrivacyConsentFlowUseCase());
      }
    }

    public static final class GetPrivacyConsentUseCaseProvider implements Provider<GetPrivacyConsentUseCase> {
      private final DomainComponent domainComponent;

      public GetPrivacyConsentUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetPrivacyConsentUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getPrivacyConsentUseCase());
      }
    }

    public static final class GetHasGivenTrackingConsentUseCaseProvider implements Provider<GetHasGivenTrackingConsentUseCase> {
      private final DomainComponent domainComponent;

      public GetHasGivenTrackingConsentUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetHasGivenTrackingConsentUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getHasGivenTrackingConsentUseCase());
      }
    }

    /**
     * Consumed by the A/B analytics provider and the chatbot URI builder, and returned by moshi().
     */
    public static final class MoshiProvider implements Provider<Moshi> {
      private final DomainComponent domainComponent;

      public MoshiProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public Moshi get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.moshi());
      }
    }

    /**
     * Created inline for the Retrofit in initialize4 and never stored. Because Retrofit is
     * memoized, this is read only when Retrofit is first built.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DomainComponent domainComponent;

      public OkHttpClientProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.okHttpClient());
      }
    }

    /**
     * The unwrapped image client; provideImageOkHttpClientProvider adds headers and the token on
     * top of it.
     */
    public static final class ImageOkHttpClientProvider implements Provider<OkHttpClient> {
      private final DomainComponent domainComponent;

      public ImageOkHttpClientProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.imageOkHttpClient());
      }
    }

    /**
     * Supplies the dynamic UI headers that the wrapped image client adds to its requests.
     */
    public static final class DynamicUIHeadersProviderProvider implements Provider<DynamicUIHeadersProvider> {
      private final DomainComponent domainComponent;

      public DynamicUIHeadersProviderProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public DynamicUIHeadersProvider get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.dynamicUIHeadersProvider());
      }
    }

    /**
     * Feeds the access-token use case into the wrapped image client.
     */
    public static final class GetAccessTokenSyncUseCaseProvider implements Provider<GetAccessTokenSyncUseCase> {
      private final DomainComponent domainComponent;

      public GetAccessTokenSyncUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetAccessTokenSyncUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getAccessTokenSyncUseCase());
      }
    }

    public static final class GetTrackingConsentUseCaseProvider implements Provider<GetTrackingConsentUseCase> {
      private final DomainComponent domainComponent;

      public GetTrackingConsentUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetTrackingConsentUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getTrackingConsentUseCase());
      }
    }

    public static final class SetTrackingConsentUseCaseProvider implements Provider<SetTrackingConsentUseCase> {
      private final DomainComponent domainComponent;

      public SetTrackingConsentUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public SetTrackingConsentUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.setTrackingConsentUseCase());
      }
    }

    /**
     * Sole consumer is the app image loader.
     */
    public static final class AuthNetworkingUtilsProvider implements Provider<AuthNetworkingUtils> {
      private final DomainComponent domainComponent;

      public AuthNetworkingUtilsProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public AuthNetworkingUtils get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.authNetworkingUtils());
      }
    }

    /**
     * Also called directly by the reset handler's injection and by getAuthStateFlowUseCase(), each
     * time through the domain component.
     */
    public static final class GetAuthStateFlowUseCaseProvider implements Provider<GetAuthStateFlowUseCase> {
      private final DomainComponent domainComponent;

      public GetAuthStateFlowUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetAuthStateFlowUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getAuthStateFlowUseCase());
      }
    }

    public static final class GetCountrySelectionFlowUseCaseProvider implements Provider<GetCountrySelectionFlowUseCase> {
      private final DomainComponent domainComponent;

      public GetCountrySelectionFlowUseCaseProvider(DomainComponent domainComponent) {
        this.domainComponent = domainComponent;
      }

      @Override
      public GetCountrySelectionFlowUseCase get() {
        return Preconditions.checkNotNullFromComponent(domainComponent.getCountrySelectionFlowUseCase());
      }
    }
  }

  /**
   * Collects five required inputs. build() checks them in the order AppModule, ServicesModule,
   * services HTTP module, data HTTP module, DomainComponent, so the first unset one is the one
   * reported.
   */
  public static final class Builder {
    private AppModule appModule;

    private ServicesModule servicesModule;

    /**
     * The services-layer HTTP module, set through servicesHttpApiServicesModule().
     * httpApiServicesModule holds the data-layer class of the same simple name, and mixing them up
     * is caught by the parameter types.
     */
    private nl.elridex.services.HttpApiServicesModule servicesHttpApiServicesModule;

    private HttpApiServicesModule httpApiServicesModule;

    private DomainComponent domainComponent;

    /**
     * Private; builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      // Null is rejected here with NullPointerException, so build() only has to detect setters
      // that were never called. Calling a setter twice keeps the last value.
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder servicesHttpApiServicesModule(
        nl.elridex.services.HttpApiServicesModule httpApiServicesModule) {
      this.servicesHttpApiServicesModule = Preconditions.checkNotNull(httpApiServicesModule);
      return this;
    }

    public Builder httpApiServicesModule(HttpApiServicesModule httpApiServicesModule) {
      this.httpApiServicesModule = Preconditions.checkNotNull(httpApiServicesModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder domainComponent(DomainComponent domainComponent) {
      this.domainComponent = Preconditions.checkNotNull(domainComponent);
      return this;
    }

    /**
     * Each call makes a new AppComponentImpl with its own memoized objects, so two built
     * components share only the modules and DomainComponent passed in.
     */
    public AppComponent build() {
      // An unset input makes checkBuilderRequirement throw IllegalStateException naming the
      // missing class; no component is created in that case.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(servicesModule, ServicesModule.class);
      Preconditions.checkBuilderRequirement(servicesHttpApiServicesModule, nl.elridex.services.HttpApiServicesModule.class);
      Preconditions.checkBuilderRequirement(httpApiServicesModule, HttpApiServicesModule.class);
      Preconditions.checkBuilderRequirement(domainComponent, DomainComponent.class);
      return new AppComponentImpl(appModule, servicesModule, servicesHttpApiServicesModule, httpApiServicesModule, domainComponent);
    }
  }
}
