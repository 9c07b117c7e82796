/*
 * Defines the core-scoped Dagger component that code outside injection uses to reach the object
 * graph. Three inject methods fill the @Inject members of objects built elsewhere, and they must
 * be called before those members are used. Every other method is a provision method that returns
 * the binding for its return type. These cover use cases, app services, Application and Context,
 * image loaders, Moshi, a named OkHttpClient and the services-layer API classes. Dagger picks each
 * binding by return type plus qualifier, never by method name, and the bindings themselves come
 * from modules rather than from this interface.
 */
package nl.elridex.app.di;

import android.app.Application;
import android.content.Context;

import coil.ImageLoader;
import com.squareup.moshi.Moshi;

import javax.inject.Named;

import nl.elridex.app.MarketingCloudInitializer;
import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.activity.ActivityLifecycleHelper;
import nl.elridex.app.application.ApplicationResetHandler;
import nl.elridex.app.authentication.authenticator.AppAuthenticator;
import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster;
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.di.CoreScope;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.analytics.GetInstallReferrerProcessedUseCase;
import nl.elridex.domain.usecase.analytics.SetInstallReferrerProcessedUseCase;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;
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
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;
import nl.elridex.domain.usecase.theme.GetThemeUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.widget.GetShipmentWidgetUseCase;
import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.address.AddressService;
import nl.elridex.services.services.api.MyMailApiService;
import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.countries.CountryService;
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

/**
 * Bindings annotated with CoreScope are created once per component instance, and that same object
 * is returned on every later request. Unscoped bindings are not cached.
 */
@CoreScope
public interface AppComponent {
    void inject(AppModuleInjector appModuleInjector);

    /**
     * Void members-injection method: it changes the handler passed in and creates nothing of its
     * own.
     */
    void inject(ApplicationResetHandler applicationResetHandler);

    /**
     * The authenticator is handed to the services' module before this component exists, so it is
     * injected afterwards, like the reset handler.
     */
    void inject(AppAuthenticator appAuthenticator);

    /**
     * Each provision method is independent of the others. Their order in this interface has no
     * effect, and any of them can be called at any time after the component is built.
     */
    ActivityLifecycleHelper activityLifecycleHelper();

    AnalyticsUseCase analyticsUseCase();

    /**
     * Application is requested as this exact type, so a binding for a subclass of Application
     * would not satisfy this key.
     */
    Application application();

    /**
     * The name applicationState() differs from the ApplicationStateObserver type. Dagger resolves
     * accessors by return type and qualifier only, so renaming one never changes which binding it
     * returns.
     */
    ApplicationStateObserver applicationState();

    ChatbotUriBuilder chatBotUriBuilder();

    ChatSessionManager chatbotSessionManager();

    ClearComponentStorageUseCase clearComponentStorageUseCase();

    /**
     * Context is a key of its own. Dagger does not fall back to the Application binding for it, so
     * a separate Context binding is needed even though Application is a Context subtype.
     */
    Context context();

    DateUtilsFormatter dateUtilsFormatter();

    DeleteTrackingConsentUseCase deleteTrackingConsentUseCase();

    DetermineAppCountryUseCase determineAppCountryUseCase();

    DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase();

    ErrorViewHelper errorViewHelper();

    /**
     * Named fileUploadUseCase but typed UploadFileUseCase, so callers searching by the type name
     * must look for this accessor.
     */
    UploadFileUseCase fileUploadUseCase();

    FlagshipAbTestAnalyticsProvider flagshipAbTestAnalyticsProvider();

    FlagshipService flagshipService();

    GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase();

    GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase();

    GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase();

    GetAuthStateFlowUseCase getAuthStateFlowUseCase();

    GetCountrySelectionUseCase getCountrySelectionUseCase();

    GetDebugBuildInfoUseCase getDebugBuildInfoUseCase();

    GetFileShareIntentUseCase getFileShareIntentUseCase();

    GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase();

    GetInstallReferrerProcessedUseCase getInstallReferrerProcessedUseCase();

    GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase();

    GetLanguageSelectionFlowUseCase getLanguageSelectionFlowUseCase();

    GetLanguageUseCase getLanguageUseCase();

    GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase();

    GetPersistentValuesUseCase getPersistentValuesUseCase();

    GetProfileInfoUseCase getProfileInfoUseCase();

    GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase();

    GetRemoteScreenUseCase getRemoteScreenUseCase();

    GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase();

    GetShipmentWidgetUseCase getShipmentWidgetUseCase();

    GetStoredQualtricsCustomPropertyKeysUseCase getStoredQualtricsCustomPropertyKeysUseCase();

    GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase();

    GetThemeFlowUseCase getThemeFlowUseCase();

    GetThemeUseCase getThemeUseCase();

    GetTrackingConsentUseCase getTrackingConsentUseCase();

    GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase();

    /**
     * The accessor says access token while the type says authenticated user. Only the type
     * GetWithOptionalAuthenticatedUserUseCase decides which binding is returned.
     */
    GetWithOptionalAuthenticatedUserUseCase getWithOptionalAccessTokenUseCase();

    /**
     * ElriDexImageLoader and coil's ImageLoader are distinct keys. Each needs its own binding, and
     * neither request can be satisfied by the other.
     */
    ElriDexImageLoader imageLoader();

    InitAccountLanguageObserverUseCase initAccountLanguageObserverUseCase();

    InitializeDevicePrivacySettingsObserverUseCase initializeDevicePrivacySettingsObserverUseCase();

    InitializeProfileCloudUseCase initializeProfileCloudUseCase();

    InvalidateAccessTokenUseCase invalidateAccessTokenUseCase();

    InvalidatePushTokenUseCase invalidatePushTokenUseCase();

    InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase();

    LoginUserUseCase loginUserUseCase();

    LogoutUserUseCase logoutUserUseCase();

    MarketingCloudInitializer marketingCloud();

    /**
     * This is the imported app-package NotificationUpdateService. The services package's class of
     * the same simple name is a different key, which is why its accessor further down spells out
     * the full name.
     */
    NotificationUpdateService notificationUpdateService();

    ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase();

    OnboardingFlowUseCase onboardingFlowUseCase();

    PostDeeplinkActionUseCase postDeeplinkActionUseCase();

    /**
     * The imported PreferenceService resolves to the data-layer type. The services-layer type
     * shares the simple name, so Java requires its accessor below to use the fully qualified name.
     */
    PreferenceService preferenceService();

    /**
     * Raw coil loader, separate from the ElriDexImageLoader returned by imageLoader().
     */
    ImageLoader provideImageLoader();

    PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase();

    RemoteConfigService remoteConfigService();

    /**
     * Named replace… while its type is a Set… use case; the Set type is what Dagger matches.
     */
    SetStoredQualtricsCustomPropertyKeysUseCase replaceStoredQualtricsCustomPropertyKeysUseCase();

    SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase();

    SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase();

    SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase();

    SetInstallReferrerProcessedUseCase setInstallReferrerProcessedUseCase();

    SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase();

    SetRefreshTagsUseCase setRefreshTagsUseCase();

    ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster();

    SplitInstallLoader splitInstallLoader();

    StorePersistentValuesUseCase storePersistentValuesUseCase();

    StoreReviewUseCase storeReviewUseCase();

    SubmitCommandActionUseCase submitCommandActionUseCase();

    SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase();

    SubmitFormUseCase submitFormUseCase();

    SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase();

    SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase();

    TrackingService trackingService();

    UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase();

    UpdateBySystemLanguageUseCase updateBySystemLanguageUseCase();

    UpdateCountrySelectionUseCase updateCountrySelectionUseCase();

    UpdateDebugOptionsUseCase updateDebugOptionsUseCase();

    UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase();

    UpdateMockHeadersUseCase updateMockHeadersUseCase();

    UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase();

    // The older screens' services: services' layer on the V4 mobile API (ServicesModule and
    // services' HttpApiServicesModule, on data's V4 client and base URL).

    AddressService addressService();

    /**
     * This AuthenticationService belongs to the services layer. It is a different key from the
     * app's AppAuthenticator that is member-injected above.
     */
    AuthenticationService authenticationService();

    CountryService countryService();

    LocationApiService locationApiService();

    /**
     * The feedback forms of the older screens, through the analytics module: the same instance as
     * analyticsUseCase().
     */
    LorroviaService lorroviaService();

    MailboxService mailboxService();

    MessagesService messagesService();

    ModuleHandOffService moduleHandOffService();

    Moshi moshi();

    MyMailApiService myMailApiService();

    NotificationService notificationService();

    /**
     * The Named qualifier is part of the key, so only a binding marked with exactly
     * DefaultOkHttpClient satisfies it and an unqualified OkHttpClient binding is ignored. Dagger
     * rejects the component if none matches.
     */
    @Named("DefaultOkHttpClient")
    OkHttpClient okHttpClient();

    PricesService pricesService();

    RerouteService rerouteService();

    SelfieStampService selfieStampService();

    SendACardApiService sendACardApiService();

    SendApiService sendApiService();

    /**
     * services' preferences, which the older screens use; preferenceService() is data's.
     */
    nl.elridex.services.services.preferences.PreferenceService servicesPreferenceService();

    /**
     * services' notification settings service, which the older screens use.
     */
    nl.elridex.services.services.notification.NotificationUpdateService servicesNotificationUpdateService();

    ShipmentFeedbackApiService shipmentFeedbackApiService();

    ShipmentsOrdersCacheService shipmentsOrdersCacheService();

    UserService userService();

    /**
     * The address request unread status service, which the MyMail activation intro's account view model takes.
     */
    nl.elridex.services.services.addressrequest.UnreadService unreadService();

    WebsiteService websiteService();
}
