/*
 * Builds the domain layer's use cases for a Dagger object graph. Each provider takes repositories,
 * clients or other use cases that Dagger resolves from the graph, and returns one use case built
 * from them. Every provider carries @DomainScope, so a component with that scope builds each use
 * case at most once and hands the same instance to every consumer, including other providers here.
 * Some use cases are composed from others: country selection feeds the tracking-consent checks,
 * and those in turn feed the profile-cloud and device-privacy ones. Dagger builds the inner use
 * case first. The only state the module holds is the application Context, which it passes to the
 * login use case alone.
 */
package nl.elridex.app.di

import android.content.Context

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope

import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.di.IoScheduler
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.repository.local.AdvertisementConsentRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo
import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo
import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.repository.local.LocalDataStoreRepo
import nl.elridex.domain.repository.local.LoginResultRepo
import nl.elridex.domain.repository.local.NotificationTokenRepo
import nl.elridex.domain.repository.local.PersistentValuesRepo
import nl.elridex.domain.repository.local.PreferenceRepo
import nl.elridex.domain.repository.local.RefreshTagRepo
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo
import nl.elridex.domain.repository.local.TermsAndConditionsRepo
import nl.elridex.domain.repository.local.TokenRepo
import nl.elridex.domain.repository.local.TrackingConsentRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.repository.remote.FileShareRepo
import nl.elridex.domain.repository.remote.FileUploadRepo
import nl.elridex.domain.repository.remote.LanguageRepository
import nl.elridex.domain.repository.remote.MapRepository
import nl.elridex.domain.repository.remote.ProfileCloudRepo
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase
import nl.elridex.domain.usecase.analytics.GetInstallReferrerProcessedUseCase
import nl.elridex.domain.usecase.analytics.SetInstallReferrerProcessedUseCase
import nl.elridex.domain.usecase.auth.ClearAuthConfigUseCase
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.domain.usecase.auth.LogoutUserUseCase
import nl.elridex.domain.usecase.auth.ProcessLoginResultUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.country.GetHasCountrySelectionUseCase
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase
import nl.elridex.domain.usecase.device.GetDeviceRegistrationResultFlowUseCase
import nl.elridex.domain.usecase.device.InitializeDevicePrivacySettingsObserverUseCase
import nl.elridex.domain.usecase.dynamicui.DetermineAppCountryUseCase
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase
import nl.elridex.domain.usecase.file.UploadFileUseCase
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.language.GetLanguageSelectionFlowUseCase
import nl.elridex.domain.usecase.language.GetLanguageUseCase
import nl.elridex.domain.usecase.language.InitAccountLanguageObserverUseCase
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.language.UpdateBySystemLanguageUseCase
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase
import nl.elridex.domain.usecase.mock.GetActiveMockHeadersUseCase
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase
import nl.elridex.domain.usecase.notification.RefreshPushTokenUseCase
import nl.elridex.domain.usecase.notification.UpdatePushTokenUseCase
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase
import nl.elridex.domain.usecase.profile.GetProfileInfoUseCase
import nl.elridex.domain.usecase.profilecloud.InitializeProfileCloudUseCase
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase
import nl.elridex.domain.usecase.qualtrics.GetStoredQualtricsCustomPropertyKeysUseCase
import nl.elridex.domain.usecase.qualtrics.SetStoredQualtricsCustomPropertyKeysUseCase
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase
import nl.elridex.domain.usecase.storage.GetSectionFromComponentStorageUseCase
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase
import nl.elridex.domain.usecase.storage.PutSectionInComponentStorageUseCase
import nl.elridex.domain.usecase.storage.RemoveFromComponentStorageUseCase
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase
import nl.elridex.domain.usecase.theme.GetThemeUseCase
import nl.elridex.domain.usecase.theme.StoreThemeUseCase
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase
import nl.elridex.domain.usecase.widget.GetCachedShipmentWidgetUseCase
import nl.elridex.domain.usecase.widget.GetShipmentWidgetUseCase
import nl.elridex.domain.usecase.widget.PutCachedShipmentWidgetUseCase

/**
 * The constructor takes a Context, so Dagger cannot create this module itself, and whoever builds
 * the component must pass an instance in. Dagger keys each binding by return type plus qualifier,
 * never by method name. Renaming a provider is therefore harmless, but a second method returning
 * the same use case type fails the build as a duplicate binding. A parameter type with no binding
 * anywhere in the component also fails at compile time rather than at run time.
 */
@Module
class DomainModule(private val applicationContext: Context) {

    @DomainScope
    @Provides
    fun provideClearAuthConfigUseCase(authClient: AuthClient): ClearAuthConfigUseCase{
        return ClearAuthConfigUseCase(authClient)
    }

    @DomainScope
    @Provides
    fun provideClearComponentStorageUseCase(
        @IoScheduler
        ioScheduler: CoroutineDispatcher,
        componentStorageRepo: ComponentStorageRepo
    ): ClearComponentStorageUseCase {
        // The constructor takes the repository first and the dispatcher second, the reverse of the
        // parameter list above. Every component-storage provider here follows that same argument
        // order.
        return ClearComponentStorageUseCase(componentStorageRepo, ioScheduler)
    }

    /**
     * TrackingConsentRepo is injected into seven providers here: delete, set, get tracking
     * consent, has-given, privacy consent, privacy consent flow and should-show onboarding.
     * Changing how that repository is bound affects all seven.
     */
    @DomainScope
    @Provides
    fun provideDeleteTrackingConsentUseCase(trackingConsentRepo: TrackingConsentRepo): DeleteTrackingConsentUseCase {
        return DeleteTrackingConsentUseCase(trackingConsentRepo)
    }

    /**
     * DynamicUIRepo is the most widely injected dependency in this module, taken by twelve
     * providers. A change to its binding reaches country detection, content fetches, screens,
     * widgets, deeplinks, commands, forms and consent updates alike.
     */
    @DomainScope
    @Provides
    fun provideDetermineAppCountryUseCase(dynamicUIRepo: DynamicUIRepo): DetermineAppCountryUseCase {
        return DetermineAppCountryUseCase(dynamicUIRepo)
    }

    /**
     * LanguageSelectionRepo is shared by six providers: dismiss and observe for the
     * unsupported-language warning, the selection flow, the current language, system-language
     * updates and explicit selection updates.
     */
    @DomainScope
    @Provides
    fun provideDismissUnsupportedLanguageWarningUseCase(languageSelectionRepo: LanguageSelectionRepo): DismissUnsupportedLanguageWarningUseCase {
        return DismissUnsupportedLanguageWarningUseCase(languageSelectionRepo)
    }

    /**
     * The binding type is UploadFileUseCase, the return type, so consumers inject that type
     * whatever this method is called.
     */
    @DomainScope
    @Provides
    fun provideFileUploadUseCase(fileUploadRepository: FileUploadRepo): UploadFileUseCase {
        return UploadFileUseCase(fileUploadRepository)
    }

    /**
     * TokenRepo backs five providers: the synchronous access-token read, the authentication check,
     * access-token and refresh-token invalidation, and logout, which also receives AuthClient.
     */
    @DomainScope
    @Provides
    fun provideGetAccessTokenSyncUseCase(tokenRepo: TokenRepo): GetAccessTokenSyncUseCase {
        return GetAccessTokenSyncUseCase(tokenRepo)
    }

    /**
     * Pairs with UpdateMockHeadersUseCase, the only other provider here that takes
     * DynamicUIMockHeadersRepo.
     */
    @DomainScope
    @Provides
    fun provideGetActiveMockHeadersUseCase(dynamicUIMockHeadersRepo: DynamicUIMockHeadersRepo): GetActiveMockHeadersUseCase {
        return GetActiveMockHeadersUseCase(dynamicUIMockHeadersRepo)
    }

    /**
     * Bound as GetAdvertisementConsentContentUseCase and built on DynamicUIRepo. The has-completed
     * getter and setter for advertisement consent use AdvertisementConsentRepo instead.
     */
    @DomainScope
    @Provides
    fun provideGetAdvertisementConsentUseCase(dynamicUIRepo: DynamicUIRepo): GetAdvertisementConsentContentUseCase {
        return GetAdvertisementConsentContentUseCase(dynamicUIRepo)
    }

    /**
     * PreferenceRepo is shared by eight providers. They cover the shown-animation flag, the
     * app-update timestamp get and set, debug build info and options, the install-referrer get and
     * set, and profile info.
     */
    @DomainScope
    @Provides
    fun provideGetAndUpdateShownAnimationUseCase(preferenceRepo: PreferenceRepo): GetAndUpdateShownAnimationUseCase {
        return GetAndUpdateShownAnimationUseCase(preferenceRepo)
    }

    /**
     * Counterpart of the SetAppUpdateRequestedAtUseCase provider further down. Both take only
     * PreferenceRepo.
     */
    @DomainScope
    @Provides
    fun provideGetAppUpdateRequestedAtUseCase(preferenceRepo: PreferenceRepo): GetAppUpdateRequestedAtUseCase {
        return GetAppUpdateRequestedAtUseCase(preferenceRepo)
    }

    @DomainScope
    @Provides
    fun provideGetAuthStateFlowUseCase(authClient: AuthClient): GetAuthStateFlowUseCase {
        return GetAuthStateFlowUseCase(authClient)
    }

    @DomainScope
    @Provides
    fun provideGetCachedShipmentWidgetUseCase(shipmentWidgetStorageRepo: ShipmentWidgetStorageRepo): GetCachedShipmentWidgetUseCase {
        return GetCachedShipmentWidgetUseCase(shipmentWidgetStorageRepo)
    }

    /**
     * CountrySelectionRepo backs four providers: the selection flow, the current selection, the
     * has-selection check and the selection update.
     */
    @DomainScope
    @Provides
    fun provideGetCountrySelectionFlowUseCase(countrySelectionRepo: CountrySelectionRepo): GetCountrySelectionFlowUseCase {
        return GetCountrySelectionFlowUseCase(countrySelectionRepo)
    }

    /**
     * GetCountrySelectionUseCase is itself a dependency of the has-given-tracking-consent and
     * privacy-consent providers. Removing this binding breaks both at compile time.
     */
    @DomainScope
    @Provides
    fun provideGetCountrySelectionUseCase(countrySelectionRepo: CountrySelectionRepo): GetCountrySelectionUseCase {
        return GetCountrySelectionUseCase(countrySelectionRepo)
    }

    @DomainScope
    @Provides
    fun provideGetDebugBuildInfoUseCase(preferenceRepo: PreferenceRepo): GetDebugBuildInfoUseCase {
        return GetDebugBuildInfoUseCase(preferenceRepo)
    }

    /**
     * DeviceRegistrationStateRepo is also taken by the remote-screen and device-privacy-settings
     * providers, so all three share that binding.
     */
    @DomainScope
    @Provides
    fun provideGetDeviceRegistrationResultFlowUseCase(deviceRegistrationStateRepo: DeviceRegistrationStateRepo): GetDeviceRegistrationResultFlowUseCase {
        return GetDeviceRegistrationResultFlowUseCase(deviceRegistrationStateRepo)
    }

    @DomainScope
    @Provides
    fun provideGetFileShareIntentUseCase(fireShareRepo: FileShareRepo): GetFileShareIntentUseCase {
        return GetFileShareIntentUseCase(fireShareRepo)
    }

    /**
     * Reads through AdvertisementConsentRepo, which only this provider and its has-completed
     * setter take.
     */
    @DomainScope
    @Provides
    fun provideGetHasCompletedAdvertisementConsentUseCase(advertisementConsentRepo: AdvertisementConsentRepo): GetHasCompletedAdvertisementConsentUseCase {
        return GetHasCompletedAdvertisementConsentUseCase(advertisementConsentRepo)
    }

    /**
     * TermsAndConditionsRepo is taken only by this getter and its has-completed setter. The
     * content and update use cases for terms go through DynamicUIRepo instead.
     */
    @DomainScope
    @Provides
    fun provideGetHasCompletedTermsAndConditionsUseCase(termsAndConditionsRepo: TermsAndConditionsRepo): GetHasCompletedTermsAndConditionsUseCase {
        return GetHasCompletedTermsAndConditionsUseCase(termsAndConditionsRepo)
    }

    @DomainScope
    @Provides
    fun provideGetHasCountrySelectionUseCase(countrySelectionRepo: CountrySelectionRepo): GetHasCountrySelectionUseCase {
        return GetHasCountrySelectionUseCase(countrySelectionRepo)
    }

    @DomainScope
    @Provides
    fun provideGetHasGivenTrackingConsentUseCase(
        trackingConsentRepo: TrackingConsentRepo,
        getCountrySelectionUseCase: GetCountrySelectionUseCase
    ): GetHasGivenTrackingConsentUseCase {
        return GetHasGivenTrackingConsentUseCase(trackingConsentRepo, getCountrySelectionUseCase)
    }

    @DomainScope
    @Provides
    fun provideGetInstallReferrerProcessedUseCase(preferenceRepo: PreferenceRepo): GetInstallReferrerProcessedUseCase {
        return GetInstallReferrerProcessedUseCase(preferenceRepo)
    }

    /**
     * Also a dependency of LoginUserUseCase, so the login provider cannot be built without this
     * binding.
     */
    @DomainScope
    @Provides
    fun provideGetIsUserAuthenticatedUseCase(tokenRepo: TokenRepo): GetIsUserAuthenticatedUseCase {
        return GetIsUserAuthenticatedUseCase(tokenRepo)
    }

    /**
     * The flow and one-shot language providers take the same repository binding, so both read one
     * underlying selection source.
     */
    @DomainScope
    @Provides
    fun provideGetLanguageSelectionFlowUseCase(languageSelectionRepo: LanguageSelectionRepo): GetLanguageSelectionFlowUseCase {
        return GetLanguageSelectionFlowUseCase(languageSelectionRepo)
    }

    @DomainScope
    @Provides
    fun provideGetLanguageUseCase(languageSelectionRepo: LanguageSelectionRepo): GetLanguageUseCase {
        return GetLanguageUseCase(languageSelectionRepo)
    }

    /**
     * LoginResultRepo is injected only here.
     */
    @DomainScope
    @Provides
    fun provideGetLoginResultFlowUseCase(loginResultRepo: LoginResultRepo): GetLoginResultFlowUseCase {
        return GetLoginResultFlowUseCase(loginResultRepo)
    }

    /**
     * DynamicUIPreferencesStorageRepo is taken only by this getter and SetPTRLastUpdatedUseCase.
     */
    @DomainScope
    @Provides
    fun provideGetPTRLastUpdatedUseCase(dynamicUIPreferencesStorageRepo: DynamicUIPreferencesStorageRepo): GetPTRLastUpdatedUseCase {
        return GetPTRLastUpdatedUseCase(dynamicUIPreferencesStorageRepo)
    }

    /**
     * Paired with StorePersistentValuesUseCase; both take only PersistentValuesRepo.
     */
    @DomainScope
    @Provides
    fun provideGetPersistentValuesUseCase(persistentValuesRepo: PersistentValuesRepo): GetPersistentValuesUseCase {
        return GetPersistentValuesUseCase(persistentValuesRepo)
    }

    /**
     * Injected, together with GetPrivacyConsentUseCase, into the device-privacy-settings observer
     * provider.
     */
    @DomainScope
    @Provides
    fun provideGetPrivacyConsentFlowUseCase(trackingConsentRepo: TrackingConsentRepo): GetPrivacyConsentFlowUseCase {
        return GetPrivacyConsentFlowUseCase(trackingConsentRepo)
    }

    /**
     * Takes the same two dependencies, in the same order, as the has-given-tracking-consent
     * provider, yet yields a separate binding type and a separate instance.
     */
    @DomainScope
    @Provides
    fun provideGetPrivacyConsentUseCase(
        trackingConsentRepo: TrackingConsentRepo,
        getCountrySelectionUseCase: GetCountrySelectionUseCase
    ): GetPrivacyConsentUseCase {
        return GetPrivacyConsentUseCase(trackingConsentRepo, getCountrySelectionUseCase)
    }

    /**
     * The binding type is GetProfileInfoUseCase; consumers ask for that type.
     */
    @DomainScope
    @Provides
    fun provideGetProfileInformationUseCase(preferenceRepo: PreferenceRepo): GetProfileInfoUseCase {
        return GetProfileInfoUseCase(preferenceRepo)
    }

    /**
     * RefreshTagRepo is taken only by this flow provider and SetRefreshTagsUseCase.
     */
    @DomainScope
    @Provides
    fun provideGetRefreshTagFlowUseCase(refreshTagRepo: RefreshTagRepo): GetRefreshTagsFlowUseCase {
        return GetRefreshTagsFlowUseCase(refreshTagRepo)
    }

    /**
     * Combines device registration state, DynamicUIRepo and StoreThemeUseCase. Dagger resolves
     * StoreThemeUseCase through its provider below. The order of methods in this class has no
     * effect on the order in which instances are built.
     */
    @DomainScope
    @Provides
    fun provideGetRemoteScreenUseCase(
        deviceRegistrationStateRepo: DeviceRegistrationStateRepo,
        dynamicUIRepo: DynamicUIRepo,
        storeThemeUseCase: StoreThemeUseCase
    ): GetRemoteScreenUseCase {
        return GetRemoteScreenUseCase(deviceRegistrationStateRepo, dynamicUIRepo, storeThemeUseCase)
    }

    /**
     * Like the other storage providers, this receives the repository plus the IO-qualified
     * dispatcher, passed in repository-then-dispatcher order.
     */
    @DomainScope
    @Provides
    fun provideGetScreenFromComponentStorageUseCase(
        @IoScheduler
        ioScheduler: CoroutineDispatcher,
        componentStorageRepo: ComponentStorageRepo
    ): GetScreenFromComponentStorageUseCase {
        return GetScreenFromComponentStorageUseCase(componentStorageRepo, ioScheduler)
    }

    @DomainScope
    @Provides
    fun provideGetSectionFromComponentStorageUseCase(
        @IoScheduler
        ioScheduler: CoroutineDispatcher,
        componentStorageRepo: ComponentStorageRepo
    ): GetSectionFromComponentStorageUseCase {
        return GetSectionFromComponentStorageUseCase(componentStorageRepo, ioScheduler)
    }

    /**
     * Takes DynamicUIRepo along with both the put and get cached-widget use cases. Those two are
     * built on the same ShipmentWidgetStorageRepo binding.
     */
    @DomainScope
    @Provides
    fun provideGetShipmentWidgetUseCase(
        dynamicUIRepo: DynamicUIRepo,
        putCachedShipmentWidgetUseCase: PutCachedShipmentWidgetUseCase,
        getCachedShipmentWidgetUseCase: GetCachedShipmentWidgetUseCase
    ): GetShipmentWidgetUseCase {
        return GetShipmentWidgetUseCase(dynamicUIRepo, putCachedShipmentWidgetUseCase, getCachedShipmentWidgetUseCase)
    }

    @DomainScope
    @Provides
    fun provideGetShouldShowTrackingOnboardingUseCase(trackingConsentRepo: TrackingConsentRepo): GetShouldShowTrackingOnboardingUseCase {
        return GetShouldShowTrackingOnboardingUseCase(trackingConsentRepo)
    }

    /**
     * LocalDataStoreRepo backs five providers: get and set of the stored Qualtrics property keys,
     * the theme flow, the current theme and storing the theme.
     */
    @DomainScope
    @Provides
    fun provideGetStoredQualtricsCustomPropertyKeysUseCase(localDataStoreRepo: LocalDataStoreRepo): GetStoredQualtricsCustomPropertyKeysUseCase {
        return GetStoredQualtricsCustomPropertyKeysUseCase(localDataStoreRepo)
    }

    /**
     * Bound as GetTermsAndConditionsContentUseCase, the return type, not the name in the method.
     */
    @DomainScope
    @Provides
    fun provideGetTermsAndConditionsUseCase(dynamicUIRepo: DynamicUIRepo): GetTermsAndConditionsContentUseCase {
        return GetTermsAndConditionsContentUseCase(dynamicUIRepo)
    }

    /**
     * The theme flow and the one-shot theme getter both read through LocalDataStoreRepo, the same
     * binding StoreThemeUseCase writes through.
     */
    @DomainScope
    @Provides
    fun provideGetThemeFlowUseCase(localDataStoreRepo: LocalDataStoreRepo): GetThemeFlowUseCase {
        return GetThemeFlowUseCase(localDataStoreRepo)
    }

    @DomainScope
    @Provides
    fun provideGetThemeUseCase(localDataStoreRepo: LocalDataStoreRepo): GetThemeUseCase {
        return GetThemeUseCase(localDataStoreRepo)
    }

    /**
     * Takes only the repository, whereas the has-given and privacy-consent variants also need the
     * country selection.
     */
    @DomainScope
    @Provides
    fun provideGetTrackingConsentUseCase(
        trackingConsentRepo: TrackingConsentRepo
    ): GetTrackingConsentUseCase {
        return GetTrackingConsentUseCase(trackingConsentRepo)
    }

    /**
     * AuthNetworkingUtils is injected only here.
     */
    @DomainScope
    @Provides
    fun provideGetWithOptionalAuthenticatedUserUseCase(authNetworkingUtils: AuthNetworkingUtils): GetWithOptionalAuthenticatedUserUseCase {
        return GetWithOptionalAuthenticatedUserUseCase(authNetworkingUtils)
    }

    /**
     * Uses the remote LanguageRepository, not the local LanguageSelectionRepo the other language
     * providers take.
     */
    @DomainScope
    @Provides
    fun provideInitAccountLanguageObserverUseCase(languageRepo: LanguageRepository): InitAccountLanguageObserverUseCase {
        return InitAccountLanguageObserverUseCase(languageRepo)
    }

    @DomainScope
    @Provides
    fun provideInitializeDevicePrivacySettingsObserverUseCase(
        getPrivacyConsentFlowUseCase: GetPrivacyConsentFlowUseCase,
        deviceRegistrationStateRepo: DeviceRegistrationStateRepo,
        getPrivacyConsentUseCase: GetPrivacyConsentUseCase,
        dynamicUIRepo: DynamicUIRepo
    ): InitializeDevicePrivacySettingsObserverUseCase {
        return InitializeDevicePrivacySettingsObserverUseCase(getPrivacyConsentFlowUseCase, deviceRegistrationStateRepo, getPrivacyConsentUseCase, dynamicUIRepo)
    }

    /**
     * Needs both the has-given and plain tracking-consent use cases on top of ProfileCloudRepo.
     * SubmitProfileCloudEventUseCase takes only the has-given one.
     */
    @DomainScope
    @Provides
    fun provideInitializeProfileCloudUseCase(
        profileCloudRepo: ProfileCloudRepo,
        getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
        getTrackingConsentUseCase: GetTrackingConsentUseCase
    ): InitializeProfileCloudUseCase {
        return InitializeProfileCloudUseCase(
            profileCloudRepo,
            getHasGivenTrackingConsentUseCase,
            getTrackingConsentUseCase
        )
    }

    /**
     * The access-token and refresh-token invalidators each take only TokenRepo.
     */
    @DomainScope
    @Provides
    fun provideInvalidateAccessTokenUseCase(tokenRepo: TokenRepo): InvalidateAccessTokenUseCase {
        return InvalidateAccessTokenUseCase(tokenRepo)
    }

    /**
     * NotificationTokenRepo backs four providers: invalidate, the push-token flow, refresh and
     * update.
     */
    @DomainScope
    @Provides
    fun provideInvalidatePushTokenUseCase(notificationTokenRepo: NotificationTokenRepo): InvalidatePushTokenUseCase {
        return InvalidatePushTokenUseCase(notificationTokenRepo)
    }

    @DomainScope
    @Provides
    fun provideInvalidateRefreshTokenUseCase(tokenRepo: TokenRepo): InvalidateRefreshTokenUseCase {
        return InvalidateRefreshTokenUseCase(tokenRepo)
    }

    /**
     * The only provider that passes the module's applicationContext, as the first constructor
     * argument. It also needs GetIsUserAuthenticatedUseCase, so that binding must stay in the
     * graph.
     */
    @DomainScope
    @Provides
    fun provideLoginUserUseCase(
        authClient: AuthClient,
        getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase,
    ): LoginUserUseCase {
        return LoginUserUseCase(
            applicationContext,
            authClient,
            getIsUserAuthenticatedUseCase,
        )
    }

    /**
     * Takes both AuthClient and TokenRepo, the only provider here that combines the two.
     */
    @DomainScope
    @Provides
    fun provideLogoutUserUseCase(authClient: AuthClient, tokenRepo: TokenRepo): LogoutUserUseCase {
        return LogoutUserUseCase(authClient, tokenRepo)
    }

    /**
     * The binding type is GetPushTokenFlowUseCase; consumers inject that type, not one matching
     * this method name.
     */
    @DomainScope
    @Provides
    fun provideNewPushTokenFlowUseCase(notificationTokenRepo: NotificationTokenRepo): GetPushTokenFlowUseCase {
        return GetPushTokenFlowUseCase(notificationTokenRepo)
    }

    @DomainScope
    @Provides
    fun provideObserveUnsupportedLanguageWarningUseCase(languageSelectionRepo: LanguageSelectionRepo): ObserveUnsupportedLanguageWarningUseCase {
        return ObserveUnsupportedLanguageWarningUseCase(languageSelectionRepo)
    }

    /**
     * Like the submit providers below, this wraps DynamicUIRepo alone.
     */
    @DomainScope
    @Provides
    fun providePostDeeplinkActionUseCase(dynamicUIRepo: DynamicUIRepo): PostDeeplinkActionUseCase {
        return PostDeeplinkActionUseCase(dynamicUIRepo)
    }

    /**
     * Built on AuthClient alone, the same binding the login provider uses.
     */
    @DomainScope
    @Provides
    fun provideProcessLoginResultUseCase(authClient: AuthClient): ProcessLoginResultUseCase {
        return ProcessLoginResultUseCase(authClient)
    }

    /**
     * Also injected into GetShipmentWidgetUseCase alongside its cached-widget getter.
     */
    @DomainScope
    @Provides
    fun providePutCachedShipmentWidgetUseCase(shipmentWidgetStorageRepo: ShipmentWidgetStorageRepo): PutCachedShipmentWidgetUseCase {
        return PutCachedShipmentWidgetUseCase(shipmentWidgetStorageRepo)
    }

    @DomainScope
    @Provides
    fun provideRefreshPushTokenUseCase(notificationTokenRepo: NotificationTokenRepo): RefreshPushTokenUseCase {
        return RefreshPushTokenUseCase(notificationTokenRepo)
    }

    /**
     * Built the same way as the other storage providers, with the repository first and the
     * IO-qualified dispatcher second.
     */
    @DomainScope
    @Provides
    fun provideRemoveFromComponentStorageUseCase(
        @IoScheduler
        ioScheduler: CoroutineDispatcher,
        componentStorageRepo: ComponentStorageRepo
    ): RemoveFromComponentStorageUseCase {
        return RemoveFromComponentStorageUseCase(componentStorageRepo, ioScheduler)
    }

    /**
     * The binding type is SetStoredQualtricsCustomPropertyKeysUseCase, the return type.
     */
    @DomainScope
    @Provides
    fun provideReplaceStoredQualtricsCustomPropertyKeysUseCase(localDataStoreRepo: LocalDataStoreRepo): SetStoredQualtricsCustomPropertyKeysUseCase {
        return SetStoredQualtricsCustomPropertyKeysUseCase(localDataStoreRepo)
    }

    @DomainScope
    @Provides
    fun provideSetAppUpdateRequestedAtUseCase(preferenceRepo: PreferenceRepo): SetAppUpdateRequestedAtUseCase {
        return SetAppUpdateRequestedAtUseCase(preferenceRepo)
    }

    @DomainScope
    @Provides
    fun provideSetHasCompletedAdvertisementConsentUseCase(advertisementConsentRepo: AdvertisementConsentRepo): SetHasCompletedAdvertisementConsentUseCase {
        return SetHasCompletedAdvertisementConsentUseCase(advertisementConsentRepo)
    }

    @DomainScope
    @Provides
    fun provideSetHasCompletedTermsAndConditionsUseCase(termsAndConditionsRepo: TermsAndConditionsRepo): SetHasCompletedTermsAndConditionsUseCase {
        return SetHasCompletedTermsAndConditionsUseCase(termsAndConditionsRepo)
    }

    /**
     * Counterpart of the install-referrer getter; both take only PreferenceRepo.
     */
    @DomainScope
    @Provides
    fun provideSetInstallReferrerProcessedUseCase(preferenceRepo: PreferenceRepo): SetInstallReferrerProcessedUseCase {
        return SetInstallReferrerProcessedUseCase(preferenceRepo)
    }

    @DomainScope
    @Provides
    fun provideSetPTRLastUpdatedUseCase(dynamicUIPreferencesStorageRepo: DynamicUIPreferencesStorageRepo): SetPTRLastUpdatedUseCase {
        return SetPTRLastUpdatedUseCase(dynamicUIPreferencesStorageRepo)
    }

    /**
     * Shares RefreshTagRepo with the refresh-tag flow provider.
     */
    @DomainScope
    @Provides
    fun provideSetRefreshTagsUseCase(refreshTagRepo: RefreshTagRepo): SetRefreshTagsUseCase {
        return SetRefreshTagsUseCase(refreshTagRepo)
    }

    /**
     * Bound as PutScreenInComponentStorageUseCase, the return type, whatever the method is called.
     */
    @DomainScope
    @Provides
    fun provideSetScreenToComponentStorageUseCase(
        @IoScheduler
        ioScheduler: CoroutineDispatcher,
        componentStorageRepo: ComponentStorageRepo
    ): PutScreenInComponentStorageUseCase {
        return PutScreenInComponentStorageUseCase(componentStorageRepo, ioScheduler)
    }

    /**
     * Unlike the other five component-storage providers, this one also gets GlobalScope, a scope
     * tied to no component or screen lifecycle.
     */
    @DomainScope
    @Provides
    fun provideSetSectionToComponentStorageUseCase(
        @IoScheduler
        ioScheduler: CoroutineDispatcher,
        componentStorageRepo: ComponentStorageRepo
    ): PutSectionInComponentStorageUseCase {
        // GlobalScope is passed as a third argument, after the repository and dispatcher. Any
        // coroutine the use case launches in it is not cancelled when a caller's own scope ends.
        return PutSectionInComponentStorageUseCase(componentStorageRepo, ioScheduler, GlobalScope)
    }

    /**
     * The only setter among the seven providers that take TrackingConsentRepo.
     */
    @DomainScope
    @Provides
    fun provideSetTrackingConsentUseCase(trackingConsentRepo: TrackingConsentRepo): SetTrackingConsentUseCase {
        return SetTrackingConsentUseCase(trackingConsentRepo)
    }

    @DomainScope
    @Provides
    fun provideStorePersistentValuesUseCase(persistentValuesRepo: PersistentValuesRepo): StorePersistentValuesUseCase {
        return StorePersistentValuesUseCase(persistentValuesRepo)
    }

    @DomainScope
    @Provides
    fun provideStoreThemeUseCase(localDataStoreRepo: LocalDataStoreRepo): StoreThemeUseCase {
        return StoreThemeUseCase(localDataStoreRepo)
    }

    /**
     * The command-action, command-side-effect and form-submission providers each wrap only
     * DynamicUIRepo.
     */
    @DomainScope
    @Provides
    fun provideSubmitCommandActionUseCase(dynamicUIRepo: DynamicUIRepo): SubmitCommandActionUseCase {
        return SubmitCommandActionUseCase(dynamicUIRepo)
    }

    @DomainScope
    @Provides
    fun provideSubmitCommandSideEffectUseCase(dynamicUIRepo: DynamicUIRepo): SubmitCommandSideEffectUseCase {
        return SubmitCommandSideEffectUseCase(dynamicUIRepo)
    }

    @DomainScope
    @Provides
    fun provideSubmitFormUseCase(dynamicUIRepo: DynamicUIRepo): SubmitFormUseCase {
        return SubmitFormUseCase(dynamicUIRepo)
    }

    /**
     * MapRepository is injected only here.
     */
    @DomainScope
    @Provides
    fun provideSubmitLocationSearchFormUseCase(mapRepository: MapRepository): SubmitLocationSearchFormUseCase {
        return SubmitLocationSearchFormUseCase(mapRepository)
    }

    /**
     * Gets the has-given-tracking-consent use case but not GetTrackingConsentUseCase, unlike the
     * profile-cloud initializer above.
     */
    @DomainScope
    @Provides
    fun provideSubmitProfileCloudEventUseCase(
        profileCloudRepo: ProfileCloudRepo,
        getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase
    ): SubmitProfileCloudEventUseCase {
        return SubmitProfileCloudEventUseCase(profileCloudRepo, getHasGivenTrackingConsentUseCase)
    }

    /**
     * Updates go through DynamicUIRepo, while the has-completed flag for advertisement consent
     * lives in AdvertisementConsentRepo.
     */
    @DomainScope
    @Provides
    fun provideUpdateAdvertisementConsentUseCase(dynamicUIRepo: DynamicUIRepo): UpdateAdvertisementConsentUseCase {
        return UpdateAdvertisementConsentUseCase(dynamicUIRepo)
    }

    /**
     * Shares LanguageSelectionRepo with the explicit selection update below.
     */
    @DomainScope
    @Provides
    fun provideUpdateBySystemLanguageUseCase(languageSelectionRepo: LanguageSelectionRepo): UpdateBySystemLanguageUseCase {
        return UpdateBySystemLanguageUseCase(languageSelectionRepo)
    }

    /**
     * The only writer among the four CountrySelectionRepo providers.
     */
    @DomainScope
    @Provides
    fun provideUpdateCountrySelectionUseCase(countrySelectionRepo: CountrySelectionRepo): UpdateCountrySelectionUseCase {
        return UpdateCountrySelectionUseCase(countrySelectionRepo)
    }

    /**
     * Shares PreferenceRepo with GetDebugBuildInfoUseCase.
     */
    @DomainScope
    @Provides
    fun provideUpdateDebugOptionsUseCase(preferenceRepo: PreferenceRepo): UpdateDebugOptionsUseCase {
        return UpdateDebugOptionsUseCase(preferenceRepo)
    }

    @DomainScope
    @Provides
    fun provideUpdateLanguageSelectionUseCase(languageSelectionRepo: LanguageSelectionRepo): UpdateLanguageSelectionUseCase {
        return UpdateLanguageSelectionUseCase(languageSelectionRepo)
    }

    /**
     * The writer paired with GetActiveMockHeadersUseCase over DynamicUIMockHeadersRepo.
     */
    @DomainScope
    @Provides
    fun provideUpdateMockHeadersUseCase(dynamicUIMockHeadersRepo: DynamicUIMockHeadersRepo): UpdateMockHeadersUseCase {
        return UpdateMockHeadersUseCase(dynamicUIMockHeadersRepo)
    }

    /**
     * One of four providers on NotificationTokenRepo.
     */
    @DomainScope
    @Provides
    fun provideUpdatePushTokenUseCase(notificationTokenRepo: NotificationTokenRepo): UpdatePushTokenUseCase {
        return UpdatePushTokenUseCase(notificationTokenRepo)
    }

    /**
     * Like its advertisement-consent counterpart, this update goes through DynamicUIRepo, not
     * through the repository holding the has-completed flag.
     */
    @DomainScope
    @Provides
    fun provideUpdateTermsAndConditionsUseCase(dynamicUIRepo: DynamicUIRepo): UpdateTermsAndConditionsUseCase {
        return UpdateTermsAndConditionsUseCase(dynamicUIRepo)
    }
}
