/*
 * Declares, as no-argument methods, the objects the domain layer hands to the rest of the app:
 * mostly use cases, plus some repositories, two HTTP clients, a Moshi instance and preference,
 * header, date and app-state helpers. Callers get a dependency by calling the matching method on
 * an implementation of this interface, so each return type, with its qualifier, needs a binding
 * elsewhere in the graph. The two OkHttpClient methods are told apart only by their @Named
 * qualifiers. Whether repeated calls share one instance depends on whether that binding carries
 * DomainScope.
 */
package nl.elridex.app.di;

import com.squareup.moshi.Moshi;

import javax.inject.Named;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.repository.local.HttpCacheRepo;
import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.analytics.GetInstallReferrerProcessedUseCase;
import nl.elridex.domain.usecase.analytics.SetInstallReferrerProcessedUseCase;
import nl.elridex.domain.usecase.auth.ClearAuthConfigUseCase;
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.auth.ProcessLoginResultUseCase;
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
import nl.elridex.domain.usecase.notification.RefreshPushTokenUseCase;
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

import okhttp3.OkHttpClient;

/**
 * In Dagger, a binding annotated with the same scope as its component is built once per component
 * instance, and later calls return that same object. An unscoped binding is built again on every
 * call, so holding on to a returned use case is not the same as calling the method again.
 */
@DomainScope
public interface DomainComponent {

    /**
     * Dagger matches a provision method to a binding by its return type plus any qualifier, never
     * by its name. Renaming a method therefore changes no wiring, but changing a return type needs
     * a binding for the new type.
     */
    ApplicationStateObserver applicationState();
    GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase();
    GetPrivacyConsentUseCase getPrivacyConsentUseCase();
    /**
     * The Flow-typed use case and its one-shot counterpart above are different types, so each is
     * its own binding and each needs its own provider.
     */
    GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase();
    SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase();
    /**
     * The method is named fileUploadUseCase but its type is UploadFileUseCase. The type decides
     * what is returned, so callers must use this name even though it differs from the type.
     */
    UploadFileUseCase fileUploadUseCase();
    ProcessLoginResultUseCase processLoginResultUseCase();
    ClearComponentStorageUseCase clearComponentStorageUseCase();
    GetFileShareIntentUseCase getFileShareIntentUseCase();
    GetLanguageUseCase getLanguageUseCase();
    /**
     * As with privacy consent, the Flow getter and the plain getter for language are separate
     * keys. Adding a Flow variant for another setting means adding both a method here and a
     * matching binding.
     */
    GetLanguageSelectionFlowUseCase getLanguageSelectionFlowUseCase();
    UpdateBySystemLanguageUseCase updateBySystemLanguageUseCase();
    InitAccountLanguageObserverUseCase initAccountLanguageObserverUseCase();
    UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase();
    GetCountrySelectionUseCase getCountrySelectionUseCase();
    GetCountrySelectionFlowUseCase getCountrySelectionFlowUseCase();
    GetHasCountrySelectionUseCase getHasCountrySelectionUseCase();
    UpdateCountrySelectionUseCase updateCountrySelectionUseCase();
    /**
     * These two storage use cases are exposed separately, so a caller that stores a screen and
     * another that reads it get their objects independently. Whether they share one backing store
     * depends on how the bindings are built.
     */
    PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase();
    GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase();
    GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase();
    GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase();
    LoginUserUseCase loginUserUseCase();
    LogoutUserUseCase logoutUserUseCase();
    GetThemeUseCase getThemeUseCase();
    GetThemeFlowUseCase getThemeFlowUseCase();
    GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase();
    /**
     * The qualifier string must match the one on the providing binding exactly, spelled as written
     * here, or the graph finds no binding for this key. Without a qualifier, both OkHttpClient
     * methods would request the same unqualified client.
     */
    @Named("ImageOkHttClient")
    OkHttpClient imageOkHttpClient();
    /**
     * Same type as the image client but a different key, so each client resolves to its own
     * binding and can be configured separately.
     */
    @Named("DefaultOkHttpClient")
    OkHttpClient okHttpClient();
    GetRemoteScreenUseCase getRemoteScreenUseCase();
    SubmitFormUseCase submitFormUseCase();
    SubmitCommandActionUseCase submitCommandActionUseCase();
    DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase();
    /**
     * This exposes a networking helper rather than a use case, so code holding this interface can
     * reach auth networking directly, not only through the auth use cases.
     */
    AuthNetworkingUtils authNetworkingUtils();
    GetLoginResultFlowUseCase getLoginResultFlowUseCase();
    GetHasCompletedTermsAndConditionsUseCase getHasCompletedTermsAndConditionsUseCase();
    SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase();
    UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase();
    UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase();
    GetHasCompletedAdvertisementConsentUseCase getHasCompletedAdvertisementConsentUseCase();
    SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase();
    GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase();
    SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase();
    UpdateMockHeadersUseCase updateMockHeadersUseCase();
    GetDeviceRegistrationResultFlowUseCase getDeviceRegistrationResultFlowUseCase();
    InitializeDevicePrivacySettingsObserverUseCase initializeDevicePrivacySettingsObserverUseCase();
    GetAuthStateFlowUseCase getAuthStateFlowUseCase();
    InvalidateAccessTokenUseCase invalidateAccessTokenUseCase();
    InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase();
    ClearAuthConfigUseCase clearAuthConfigUseCase();
    GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase();
    SetTrackingConsentUseCase setTrackingConsentUseCase();
    GetTrackingConsentUseCase getTrackingConsentUseCase();
    DeleteTrackingConsentUseCase deleteTrackingConsentUseCase();
    GetShouldShowTrackingOnboardingUseCase getShouldShowTrackingOnboardingUseCase();
    GetDebugBuildInfoUseCase getDebugBuildInfoUseCase();
    UpdateDebugOptionsUseCase updateDebugOptionsUseCase();
    /**
     * The method is named cacheService but returns HttpCacheRepo. Callers get the repository
     * itself, so they can reach the HTTP cache without a use case in between.
     */
    HttpCacheRepo cacheService();
    PostDeeplinkActionUseCase postDeeplinkActionUseCase();
    InitializeProfileCloudUseCase initializeProfileCloudUseCase();
    SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase();
    /**
     * The method name starts with "new" but the type is GetPushTokenFlowUseCase. As elsewhere, the
     * type picks the binding.
     */
    GetPushTokenFlowUseCase newPushTokenFlowUseCase();
    RefreshPushTokenUseCase refreshPushTokenUseCase();
    ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase();
    DateUtilsFormatter dateUtilsFormatter();
    StorePersistentValuesUseCase storePersistentValuesUseCase();
    GetPersistentValuesUseCase getPersistentValuesUseCase();
    /**
     * Repositories listed here are handed out directly, next to the use cases built on them, so
     * changes to a repository's contract affect callers of this interface too.
     */
    ShipmentWidgetStorageRepo shipmentWidgetStorageRepo();
    GetShipmentWidgetUseCase getShipmentWidgetUseCase();
    DynamicUIHeadersProvider dynamicUIHeadersProvider();
    GetInstallReferrerProcessedUseCase getInstallReferrerProcessedUseCase();
    SetInstallReferrerProcessedUseCase setInstallReferrerProcessedUseCase();
    GetAccessTokenSyncUseCase getAccessTokenSyncUseCase();
    InvalidatePushTokenUseCase invalidatePushTokenUseCase();
    /**
     * The preference service is exposed raw, so callers can read and write preferences without any
     * use case.
     */
    PreferenceService preferenceService();
    SetRefreshTagsUseCase setRefreshTagsUseCase();
    GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase();
    ComponentStorageRepo componentStorageRepo();
    /**
     * If the Moshi binding is scoped, every caller gets the same instance and any adapters
     * registered on it. If it is unscoped, each call builds a fresh one.
     */
    Moshi moshi();
    GetProfileInfoUseCase getProfileInfoUseCase();
    /**
     * The method is named replaceStored... but returns
     * SetStoredQualtricsCustomPropertyKeysUseCase. Only the return type matters for wiring.
     */
    SetStoredQualtricsCustomPropertyKeysUseCase replaceStoredQualtricsCustomPropertyKeysUseCase();
    GetStoredQualtricsCustomPropertyKeysUseCase getStoredQualtricsCustomPropertyKeysUseCase();
    NotificationTokenRepo notificationTokenRepo();
    SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase();
    GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase();
    DetermineAppCountryUseCase determineAppCountryUseCase();
    /**
     * This setter and the getter below are separate bindings. Neither method ties their state
     * together, so any sharing comes from what they are built on.
     */
    SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase();
    GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase();
}
