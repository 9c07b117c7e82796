/*
 * Builds the domain-layer object graph. A Builder collects a DataComponent and a DomainModule, and
 * build() creates DomainComponentImpl, which wires each use case out of repositories, a dispatcher
 * and utilities taken from the DataComponent. Each of those data-layer objects is reached through
 * a small nested Provider class that asks dataComponent again on every get() and rejects null.
 * Each use case sits behind a DoubleCheck provider: its first get() builds it through its
 * DomainModule factory, and later calls return that same object. The four initialize steps must
 * run in constructor order, because later factories are handed provider fields that earlier steps
 * assigned. The interface methods then either forward to dataComponent or return the cached use
 * case.
 */
package nl.elridex.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.data.di.DataComponent;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.repository.local.AdvertisementConsentRepo;
import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo;
import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo;
import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo;
import nl.elridex.domain.repository.local.HttpCacheRepo;
import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.repository.local.LoginResultRepo;
import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.repository.local.PersistentValuesRepo;
import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.repository.local.RefreshTagRepo;
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo;
import nl.elridex.domain.repository.local.TermsAndConditionsRepo;
import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.repository.remote.FileShareRepo;
import nl.elridex.domain.repository.remote.FileUploadRepo;
import nl.elridex.domain.repository.remote.LanguageRepository;
import nl.elridex.domain.repository.remote.MapRepository;
import nl.elridex.domain.repository.remote.ProfileCloudRepo;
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
import nl.elridex.domain.usecase.mock.GetActiveMockHeadersUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.notification.RefreshPushTokenUseCase;
import nl.elridex.domain.usecase.notification.UpdatePushTokenUseCase;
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
import nl.elridex.domain.usecase.storage.GetSectionFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutSectionInComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.RemoveFromComponentStorageUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;
import nl.elridex.domain.usecase.theme.GetThemeUseCase;
import nl.elridex.domain.usecase.theme.StoreThemeUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.widget.GetCachedShipmentWidgetUseCase;
import nl.elridex.domain.usecase.widget.GetShipmentWidgetUseCase;
import nl.elridex.domain.usecase.widget.PutCachedShipmentWidgetUseCase;

import okhttp3.OkHttpClient;

/**
 * Silences the unchecked, raw-type and cast warnings raised by the Provider-typed field
 * assignments and factory calls below, plus the warnings about Java code touching Kotlin internal
 * declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class DaggerDomainComponent {
  // Entry point for building the graph. It returns a fresh Builder on every call, so two callers
  // never share setter state. The outer class is abstract and has only static members, so it is
  // never instantiated itself.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build(). The setters return this for chaining. They may be
  // called in any order or more than once, and the last non-null value wins.
  public static final class Builder {
    /**
     * Source of every repository, dispatcher and utility that the use cases need. It stays null
     * until dataComponent(...) is called, and build() refuses to proceed while it is null.
     */
    private DataComponent dataComponent;

    /**
     * Module whose factories build the use cases. build() requires it too.
     */
    private DomainModule domainModule;

    /**
     * Private, so a Builder can only be obtained from DaggerDomainComponent.builder().
     */
    private Builder() {
    }

    /**
     * Both inputs are mandatory, and checkBuilderRequirement throws IllegalStateException naming
     * the missing class. domainModule is checked first, so a builder missing both inputs reports
     * DomainModule. Each call creates a new DomainComponentImpl with its own cached use cases.
     * Calling build() twice therefore yields two graphs that share only what dataComponent itself
     * shares.
     */
    public DomainComponent build() {
      Preconditions.checkBuilderRequirement(domainModule, DomainModule.class);
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      return new DomainComponentImpl(domainModule, dataComponent);
    }

    /**
     * A null argument throws NullPointerException here, at the call site, instead of surfacing
     * later in build(). The stored reference replaces any earlier one.
     */
    public Builder dataComponent(DataComponent dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    /**
     * Follows the same null rule as dataComponent(...). Only the reference is stored, so this one
     * module instance is passed to every use-case factory in the graph.
     */
    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }
  }

  // The built graph. Its constructor fills every provider field once; after that the object is
  // only read. Its interface methods either forward to dataComponent with a null check or call
  // get() on a cached use-case provider. The provider fields are not final, so they must all be
  // set before any interface method runs. The constructor guarantees this by finishing all four
  // initialize steps before it returns.
  public static final class DomainComponentImpl implements DomainComponent {
    /**
     * Read by the forwarding methods that return data-layer objects directly. The nested provider
     * classes keep their own reference to this same DataComponent.
     */
    private final DataComponent dataComponent;

    private final DomainComponentImpl domainComponentImpl = this;

    /**
     * The provider fields from here through authNetworkingUtilsProvider hold instances of the
     * nested adapter classes at the bottom of this class. They are not wrapped in DoubleCheck, so
     * every get() calls dataComponent again, and whether two consumers share one repository object
     * depends entirely on the data layer.
     */
    private Provider<FileShareRepo> fileShareRepoProvider;

    private Provider<MapRepository> mapRepoProvider;

    private Provider<FileUploadRepo> fileUploadRepoProvider;

    /**
     * The most widely shared data-layer input in this graph. Twelve use cases take it: deeplink
     * posting, advertisement-consent content and update, terms content and update, the shipment
     * widget, the device privacy observer, remote screens, command actions, command side effects,
     * form submission and app-country detection.
     */
    private Provider<DynamicUIRepo> dynamicUIRepoProvider;

    /**
     * The CoroutineDispatcher passed to the six component-storage use cases, always together with
     * componentStorageRepoProvider. No other use case in this graph receives it.
     */
    private Provider<CoroutineDispatcher> ioSchedulerProvider;

    private Provider<ComponentStorageRepo> componentStorageRepoProvider;

    /**
     * Feeds only the has-completed getter and setter for advertisement consent. The consent
     * content and update use cases go through dynamicUIRepoProvider instead.
     */
    private Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider;

    private Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider;

    private Provider<ShipmentWidgetStorageRepo> shipmentWidgetRepoProvider;

    /**
     * Feeds the four country use cases. Through the cached country-selection use case it also
     * reaches the tracking-consent and privacy-consent use cases.
     */
    private Provider<CountrySelectionRepo> countrySelectionRepoProvider;

    /**
     * Local language-selection storage. It serves six language use cases, but not the
     * account-language observer, which uses languageRepoProvider.
     */
    private Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

    private Provider<LanguageRepository> languageRepoProvider;

    /**
     * Shared by seven tracking and privacy use cases, including the delete use case wired in
     * initialize3.
     */
    private Provider<TrackingConsentRepo> trackingConsentRepoProvider;

    private Provider<DynamicUIMockHeadersRepo> mockHeadersProvider;

    private Provider<PersistentValuesRepo> persistentValuesRepoProvider;

    private Provider<LoginResultRepo> loginResultRepoProvider;

    /**
     * One LocalDataStoreRepo provider behind the three theme use cases and the stored Qualtrics
     * property-key pair.
     */
    private Provider<LocalDataStoreRepo> localDataStoreProvider;

    private Provider<RefreshTagRepo> refreshTagsRepoProvider;

    private Provider<NotificationTokenRepo> notificationTokenRepoProvider;

    /**
     * Used by the device privacy observer, the registration-result flow and the remote-screen use
     * case.
     */
    private Provider<DeviceRegistrationStateRepo> deviceRegistrationRepoProvider;

    private Provider<ProfileCloudRepo> profileCloudRepoProvider;

    /**
     * Backs eight use cases wired in initialize3: debug options, shown animation, the app-update
     * timestamp getter and setter, profile info, the install-referrer getter and setter, and debug
     * build info.
     */
    private Provider<PreferenceRepo> preferenceRepoProvider;

    private Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider;

    /**
     * Declared as AuthClient. Its consumers are the clear-config, auth-state, login, logout and
     * login-result use cases.
     */
    private Provider<AuthClient> authRepoProvider;

    /**
     * Supplies TokenRepo to the refresh-token and access-token invalidation use cases, the
     * is-authenticated check, logout, and synchronous access-token retrieval.
     */
    private Provider<TokenRepo> tokenManagerProvider;

    private Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

    /**
     * Each use-case provider from here to the end of the field list is a DoubleCheck wrapper
     * assigned once in an initialize step. The first get() builds the use case, under a lock so
     * concurrent first calls still produce one instance. Every later get() on the same component
     * returns that instance, so a use case injected into another use case is the same object that
     * callers get from its interface method.
     */
    private Provider<GetFileShareIntentUseCase> provideGetFileShareIntentUseCaseProvider;

    private Provider<SubmitLocationSearchFormUseCase> provideSubmitLocationSearchFormUseCaseProvider;

    private Provider<UploadFileUseCase> provideFileUploadUseCaseProvider;

    private Provider<PostDeeplinkActionUseCase> providePostDeeplinkActionUseCaseProvider;

    private Provider<ClearComponentStorageUseCase> provideClearComponentStorageUseCaseProvider;

    private Provider<RemoveFromComponentStorageUseCase> provideRemoveFromComponentStorageUseCaseProvider;

    private Provider<GetScreenFromComponentStorageUseCase> provideGetScreenFromComponentStorageUseCaseProvider;

    private Provider<GetSectionFromComponentStorageUseCase> provideGetSectionFromComponentStorageUseCaseProvider;

    /**
     * Holds a PutScreenInComponentStorageUseCase and is read by
     * putScreenInComponentStorageUseCase(). The field name and the method name differ, so trace it
     * by its type.
     */
    private Provider<PutScreenInComponentStorageUseCase> provideSetScreenToComponentStorageUseCaseProvider;

    private Provider<PutSectionInComponentStorageUseCase> provideSetSectionToComponentStorageUseCaseProvider;

    private Provider<GetAdvertisementConsentContentUseCase> provideGetAdvertisementConsentUseCaseProvider;

    private Provider<UpdateAdvertisementConsentUseCase> provideUpdateAdvertisementConsentUseCaseProvider;

    private Provider<GetHasCompletedAdvertisementConsentUseCase> provideGetHasCompletedAdvertisementConsentUseCaseProvider;

    private Provider<SetHasCompletedAdvertisementConsentUseCase> provideSetHasCompletedAdvertisementConsentUseCaseProvider;

    private Provider<GetTermsAndConditionsContentUseCase> provideGetTermsAndConditionsUseCaseProvider;

    private Provider<UpdateTermsAndConditionsUseCase> provideUpdateTermsAndConditionsUseCaseProvider;

    private Provider<GetHasCompletedTermsAndConditionsUseCase> provideGetHasCompletedTermsAndConditionsUseCaseProvider;

    private Provider<SetHasCompletedTermsAndConditionsUseCase> provideSetHasCompletedTermsAndConditionsUseCaseProvider;

    /**
     * No interface method returns this field or provideGetCachedShipmentWidgetUseCaseProvider.
     * Both are consumed only when the shipment-widget use case is built.
     */
    private Provider<PutCachedShipmentWidgetUseCase> providePutCachedShipmentWidgetUseCaseProvider;

    private Provider<GetCachedShipmentWidgetUseCase> provideGetCachedShipmentWidgetUseCaseProvider;

    private Provider<GetShipmentWidgetUseCase> provideGetShipmentWidgetUseCaseProvider;

    private Provider<GetCountrySelectionFlowUseCase> provideGetCountrySelectionFlowUseCaseProvider;

    private Provider<GetCountrySelectionUseCase> provideGetCountrySelectionUseCaseProvider;

    private Provider<GetHasCountrySelectionUseCase> provideGetHasCountrySelectionUseCaseProvider;

    private Provider<UpdateCountrySelectionUseCase> provideUpdateCountrySelectionUseCaseProvider;

    private Provider<GetLanguageSelectionFlowUseCase> provideGetLanguageSelectionFlowUseCaseProvider;

    private Provider<GetLanguageUseCase> provideGetLanguageUseCaseProvider;

    private Provider<ObserveUnsupportedLanguageWarningUseCase> provideObserveUnsupportedLanguageWarningUseCaseProvider;

    private Provider<DismissUnsupportedLanguageWarningUseCase> provideDismissUnsupportedLanguageWarningUseCaseProvider;

    private Provider<InitAccountLanguageObserverUseCase> provideInitAccountLanguageObserverUseCaseProvider;

    private Provider<UpdateLanguageSelectionUseCase> provideUpdateLanguageSelectionUseCaseProvider;

    private Provider<UpdateBySystemLanguageUseCase> provideUpdateBySystemLanguageUseCaseProvider;

    private Provider<GetTrackingConsentUseCase> provideGetTrackingConsentUseCaseProvider;

    private Provider<SetTrackingConsentUseCase> provideSetTrackingConsentUseCaseProvider;

    private Provider<GetShouldShowTrackingOnboardingUseCase> provideGetShouldShowTrackingOnboardingUseCaseProvider;

    private Provider<GetHasGivenTrackingConsentUseCase> provideGetHasGivenTrackingConsentUseCaseProvider;

    private Provider<GetPrivacyConsentUseCase> provideGetPrivacyConsentUseCaseProvider;

    private Provider<GetPrivacyConsentFlowUseCase> provideGetPrivacyConsentFlowUseCaseProvider;

    private Provider<UpdateMockHeadersUseCase> provideUpdateMockHeadersUseCaseProvider;

    private Provider<GetActiveMockHeadersUseCase> provideGetActiveMockHeadersUseCaseProvider;

    private Provider<GetPersistentValuesUseCase> provideGetPersistentValuesUseCaseProvider;

    private Provider<StorePersistentValuesUseCase> provideStorePersistentValuesUseCaseProvider;

    private Provider<GetLoginResultFlowUseCase> provideGetLoginResultFlowUseCaseProvider;

    private Provider<GetThemeFlowUseCase> provideGetThemeFlowUseCaseProvider;

    private Provider<GetThemeUseCase> provideGetThemeUseCaseProvider;

    /**
     * No interface method returns this either. Its only consumer is the remote-screen use case
     * built in initialize3.
     */
    private Provider<StoreThemeUseCase> provideStoreThemeUseCaseProvider;

    private Provider<GetRefreshTagsFlowUseCase> provideGetRefreshTagFlowUseCaseProvider;

    private Provider<SetRefreshTagsUseCase> provideSetRefreshTagsUseCaseProvider;

    private Provider<UpdatePushTokenUseCase> provideUpdatePushTokenUseCaseProvider;

    private Provider<InvalidatePushTokenUseCase> provideInvalidatePushTokenUseCaseProvider;

    private Provider<RefreshPushTokenUseCase> provideRefreshPushTokenUseCaseProvider;

    private Provider<GetPushTokenFlowUseCase> provideNewPushTokenFlowUseCaseProvider;

    private Provider<InitializeDevicePrivacySettingsObserverUseCase> provideInitializeDevicePrivacySettingsObserverUseCaseProvider;

    private Provider<SubmitProfileCloudEventUseCase> provideSubmitProfileCloudEventUseCaseProvider;

    private Provider<InitializeProfileCloudUseCase> provideInitializeProfileCloudUseCaseProvider;

    private Provider<GetDeviceRegistrationResultFlowUseCase> provideGetDeviceRegistrationResultFlowUseCaseProvider;

    private Provider<UpdateDebugOptionsUseCase> provideUpdateDebugOptionsUseCaseProvider;

    private Provider<DeleteTrackingConsentUseCase> provideDeleteTrackingConsentUseCaseProvider;

    private Provider<GetAndUpdateShownAnimationUseCase> provideGetAndUpdateShownAnimationUseCaseProvider;

    private Provider<GetAppUpdateRequestedAtUseCase> provideGetAppUpdateRequestedAtUseCaseProvider;

    private Provider<SetAppUpdateRequestedAtUseCase> provideSetAppUpdateRequestedAtUseCaseProvider;

    private Provider<GetProfileInfoUseCase> provideGetProfileInformationUseCaseProvider;

    private Provider<GetInstallReferrerProcessedUseCase> provideGetInstallReferrerProcessedUseCaseProvider;

    private Provider<SetInstallReferrerProcessedUseCase> provideSetInstallReferrerProcessedUseCaseProvider;

    private Provider<GetDebugBuildInfoUseCase> provideGetDebugBuildInfoUseCaseProvider;

    private Provider<GetRemoteScreenUseCase> provideGetRemoteScreenUseCaseProvider;

    private Provider<GetPTRLastUpdatedUseCase> provideGetPTRLastUpdatedUseCaseProvider;

    private Provider<SetPTRLastUpdatedUseCase> provideSetPTRLastUpdatedUseCaseProvider;

    private Provider<SubmitCommandActionUseCase> provideSubmitCommandActionUseCaseProvider;

    private Provider<SubmitCommandSideEffectUseCase> provideSubmitCommandSideEffectUseCaseProvider;

    private Provider<SubmitFormUseCase> provideSubmitFormUseCaseProvider;

    private Provider<DetermineAppCountryUseCase> provideDetermineAppCountryUseCaseProvider;

    private Provider<GetStoredQualtricsCustomPropertyKeysUseCase> provideGetStoredQualtricsCustomPropertyKeysUseCaseProvider;

    private Provider<SetStoredQualtricsCustomPropertyKeysUseCase> provideReplaceStoredQualtricsCustomPropertyKeysUseCaseProvider;

    private Provider<ClearAuthConfigUseCase> provideClearAuthConfigUseCaseProvider;

    private Provider<GetAuthStateFlowUseCase> provideGetAuthStateFlowUseCaseProvider;

    private Provider<InvalidateRefreshTokenUseCase> provideInvalidateRefreshTokenUseCaseProvider;

    private Provider<GetIsUserAuthenticatedUseCase> provideGetIsUserAuthenticatedUseCaseProvider;

    private Provider<LoginUserUseCase> provideLoginUserUseCaseProvider;

    private Provider<LogoutUserUseCase> provideLogoutUserUseCaseProvider;

    private Provider<ProcessLoginResultUseCase> provideProcessLoginResultUseCaseProvider;

    private Provider<InvalidateAccessTokenUseCase> provideInvalidateAccessTokenUseCaseProvider;

    private Provider<GetAccessTokenSyncUseCase> provideGetAccessTokenSyncUseCaseProvider;

    private Provider<GetWithOptionalAuthenticatedUserUseCase> provideGetWithOptionalAuthenticatedUserUseCaseProvider;

    /**
     * Call order matters because each initialize step reads provider fields set by earlier steps.
     * initialize2 passes provideGetCountrySelectionUseCaseProvider from initialize. initialize3
     * uses profileCloudRepoProvider, the tracking-consent use cases and
     * provideStoreThemeUseCaseProvider from initialize2. initialize4 uses authRepoProvider from
     * initialize3. Running the steps in another order would hand null providers to factories.
     */
    private DomainComponentImpl(DomainModule domainModuleParam, DataComponent dataComponentParam) {
      // Stored before wiring starts, although the initialize steps use the parameter directly.
      // Only the forwarding interface methods read this field.
      this.dataComponent = dataComponentParam;
      initialize(domainModuleParam, dataComponentParam);
      initialize2(domainModuleParam, dataComponentParam);
      initialize3(domainModuleParam, dataComponentParam);
      initialize4(domainModuleParam, dataComponentParam);

    }

    /**
     * Wires file sharing, map search, file upload, deeplinks, component storage, advertisement
     * consent, terms and conditions, the shipment widget, country selection and most language use
     * cases. Each data-layer provider is assigned just above the first factory that needs it.
     * Within this method, any provider that is passed on must be assigned on an earlier line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DomainModule domainModuleParam,
        final DataComponent dataComponentParam) {
      this.fileShareRepoProvider = new FileShareRepoProvider(dataComponentParam);
      // DoubleCheck.provider only wraps the factory, so no use case is built here. The
      // file-share-intent use case is first created when getFileShareIntentUseCase() is called,
      // and that object is reused afterwards.
      this.provideGetFileShareIntentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetFileShareIntentUseCaseFactory.create(domainModuleParam, fileShareRepoProvider));
      this.mapRepoProvider = new MapRepoProvider(dataComponentParam);
      this.provideSubmitLocationSearchFormUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSubmitLocationSearchFormUseCaseFactory.create(domainModuleParam, mapRepoProvider));
      this.fileUploadRepoProvider = new FileUploadRepoProvider(dataComponentParam);
      this.provideFileUploadUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideFileUploadUseCaseFactory.create(domainModuleParam, fileUploadRepoProvider));
      this.dynamicUIRepoProvider = new DynamicUIRepoProvider(dataComponentParam);
      // Assigned before its first consumer and then reused in every later initialize step, so all
      // twelve dynamic-UI-backed use cases read the repository through this one adapter.
      this.providePostDeeplinkActionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidePostDeeplinkActionUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      // The dispatcher provider is assigned alongside the storage repository because the six
      // storage factories that follow take both.
      this.ioSchedulerProvider = new IoSchedulerProvider(dataComponentParam);
      this.componentStorageRepoProvider = new ComponentStorageRepoProvider(dataComponentParam);
      // All six storage use cases take the same two providers. Neither provider caches, so each
      // use case receives whatever dataComponent returns when that use case is first built.
      this.provideClearComponentStorageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideClearComponentStorageUseCaseFactory.create(domainModuleParam, ioSchedulerProvider, componentStorageRepoProvider));
      this.provideRemoveFromComponentStorageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideRemoveFromComponentStorageUseCaseFactory.create(domainModuleParam, ioSchedulerProvider, componentStorageRepoProvider));
      this.provideGetScreenFromComponentStorageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetScreenFromComponentStorageUseCaseFactory.create(domainModuleParam, ioSchedulerProvider, componentStorageRepoProvider));
      this.provideGetSectionFromComponentStorageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetSectionFromComponentStorageUseCaseFactory.create(domainModuleParam, ioSchedulerProvider, componentStorageRepoProvider));
      this.provideSetScreenToComponentStorageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetScreenToComponentStorageUseCaseFactory.create(domainModuleParam, ioSchedulerProvider, componentStorageRepoProvider));
      this.provideSetSectionToComponentStorageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetSectionToComponentStorageUseCaseFactory.create(domainModuleParam, ioSchedulerProvider, componentStorageRepoProvider));
      // Advertisement-consent content and update both go through dynamicUIRepoProvider. The
      // has-completed pair further down uses the local advertisementConsentRepoProvider instead.
      this.provideGetAdvertisementConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetAdvertisementConsentUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.provideUpdateAdvertisementConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateAdvertisementConsentUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.advertisementConsentRepoProvider = new AdvertisementConsentRepoProvider(dataComponentParam);
      this.provideGetHasCompletedAdvertisementConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetHasCompletedAdvertisementConsentUseCaseFactory.create(domainModuleParam, advertisementConsentRepoProvider));
      this.provideSetHasCompletedAdvertisementConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetHasCompletedAdvertisementConsentUseCaseFactory.create(domainModuleParam, advertisementConsentRepoProvider));
      // Follows the same split as advertisement consent: terms content and terms update use
      // dynamicUIRepoProvider, while the has-completed getter and setter use
      // termsAndConditionsRepoProvider.
      this.provideGetTermsAndConditionsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetTermsAndConditionsUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.provideUpdateTermsAndConditionsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateTermsAndConditionsUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.termsAndConditionsRepoProvider = new TermsAndConditionsRepoProvider(dataComponentParam);
      this.provideGetHasCompletedTermsAndConditionsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetHasCompletedTermsAndConditionsUseCaseFactory.create(domainModuleParam, termsAndConditionsRepoProvider));
      this.provideSetHasCompletedTermsAndConditionsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetHasCompletedTermsAndConditionsUseCaseFactory.create(domainModuleParam, termsAndConditionsRepoProvider));
      this.shipmentWidgetRepoProvider = new ShipmentWidgetRepoProvider(dataComponentParam);
      this.providePutCachedShipmentWidgetUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidePutCachedShipmentWidgetUseCaseFactory.create(domainModuleParam, shipmentWidgetRepoProvider));
      this.provideGetCachedShipmentWidgetUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetCachedShipmentWidgetUseCaseFactory.create(domainModuleParam, shipmentWidgetRepoProvider));
      // Takes two cached use cases as well as dynamicUIRepoProvider, so the put-cached and
      // get-cached providers must be assigned above this line. Because those inputs are
      // DoubleCheck providers, building the widget use case uses their single cached instances
      // rather than fresh copies.
      this.provideGetShipmentWidgetUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetShipmentWidgetUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider, providePutCachedShipmentWidgetUseCaseProvider, provideGetCachedShipmentWidgetUseCaseProvider));
      this.countrySelectionRepoProvider = new CountrySelectionRepoProvider(dataComponentParam);
      this.provideGetCountrySelectionFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetCountrySelectionFlowUseCaseFactory.create(domainModuleParam, countrySelectionRepoProvider));
      // This cached country-selection provider is handed on in initialize2, so it must exist
      // before that step runs.
      this.provideGetCountrySelectionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetCountrySelectionUseCaseFactory.create(domainModuleParam, countrySelectionRepoProvider));
      this.provideGetHasCountrySelectionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetHasCountrySelectionUseCaseFactory.create(domainModuleParam, countrySelectionRepoProvider));
      this.provideUpdateCountrySelectionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateCountrySelectionUseCaseFactory.create(domainModuleParam, countrySelectionRepoProvider));
      this.languageSelectionRepoProvider = new LanguageSelectionRepoProvider(dataComponentParam);
      this.provideGetLanguageSelectionFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetLanguageSelectionFlowUseCaseFactory.create(domainModuleParam, languageSelectionRepoProvider));
      this.provideGetLanguageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetLanguageUseCaseFactory.create(domainModuleParam, languageSelectionRepoProvider));
      this.provideObserveUnsupportedLanguageWarningUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideObserveUnsupportedLanguageWarningUseCaseFactory.create(domainModuleParam, languageSelectionRepoProvider));
      this.provideDismissUnsupportedLanguageWarningUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideDismissUnsupportedLanguageWarningUseCaseFactory.create(domainModuleParam, languageSelectionRepoProvider));
      // A separate LanguageRepository, distinct from languageSelectionRepoProvider, and used only
      // by the account-language observer on the next line.
      this.languageRepoProvider = new LanguageRepoProvider(dataComponentParam);
      this.provideInitAccountLanguageObserverUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideInitAccountLanguageObserverUseCaseFactory.create(domainModuleParam, languageRepoProvider));
      // Updating the selection and updating from the system language both use the local selection
      // repository, not languageRepoProvider.
      this.provideUpdateLanguageSelectionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateLanguageSelectionUseCaseFactory.create(domainModuleParam, languageSelectionRepoProvider));
      this.provideUpdateBySystemLanguageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateBySystemLanguageUseCaseFactory.create(domainModuleParam, languageSelectionRepoProvider));
    }

    /**
     * Wires tracking and privacy consent, mock headers, persistent values, the login-result flow,
     * theme, refresh tags, push tokens, the device privacy observer and profile-cloud events. It
     * reads provideGetCountrySelectionUseCaseProvider from initialize, so it must run after that
     * step.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final DomainModule domainModuleParam,
        final DataComponent dataComponentParam) {
      this.trackingConsentRepoProvider = new TrackingConsentRepoProvider(dataComponentParam);
      this.provideGetTrackingConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetTrackingConsentUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider));
      this.provideSetTrackingConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetTrackingConsentUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider));
      this.provideGetShouldShowTrackingOnboardingUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetShouldShowTrackingOnboardingUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider));
      // Takes the country-selection use case as a second input next to the tracking repository.
      // The privacy-consent factory on the next line receives the same cached provider. As a
      // result one GetCountrySelectionUseCase object serves getCountrySelectionUseCase(), this use
      // case and the privacy-consent use case.
      this.provideGetHasGivenTrackingConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetHasGivenTrackingConsentUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider, provideGetCountrySelectionUseCaseProvider));
      this.provideGetPrivacyConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetPrivacyConsentUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider, provideGetCountrySelectionUseCaseProvider));
      // The flow variant takes only the tracking repository, unlike the one-shot privacy-consent
      // use case above, which also takes country selection.
      this.provideGetPrivacyConsentFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetPrivacyConsentFlowUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider));
      // Supplies the DynamicUIMockHeadersRepo, read from dataComponent.mockHeadersProvider(), for
      // the two mock-header use cases that follow.
      this.mockHeadersProvider = new MockHeadersProviderProvider(dataComponentParam);
      this.provideUpdateMockHeadersUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateMockHeadersUseCaseFactory.create(domainModuleParam, mockHeadersProvider));
      this.provideGetActiveMockHeadersUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetActiveMockHeadersUseCaseFactory.create(domainModuleParam, mockHeadersProvider));
      this.persistentValuesRepoProvider = new PersistentValuesRepoProvider(dataComponentParam);
      this.provideGetPersistentValuesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetPersistentValuesUseCaseFactory.create(domainModuleParam, persistentValuesRepoProvider));
      this.provideStorePersistentValuesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideStorePersistentValuesUseCaseFactory.create(domainModuleParam, persistentValuesRepoProvider));
      this.loginResultRepoProvider = new LoginResultRepoProvider(dataComponentParam);
      this.provideGetLoginResultFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetLoginResultFlowUseCaseFactory.create(domainModuleParam, loginResultRepoProvider));
      // Assigned here for the theme use cases and reused in initialize3 for the stored Qualtrics
      // property keys.
      this.localDataStoreProvider = new LocalDataStoreProvider(dataComponentParam);
      this.provideGetThemeFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetThemeFlowUseCaseFactory.create(domainModuleParam, localDataStoreProvider));
      this.provideGetThemeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetThemeUseCaseFactory.create(domainModuleParam, localDataStoreProvider));
      // Must be assigned before initialize3, where the remote-screen factory receives this
      // provider.
      this.provideStoreThemeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideStoreThemeUseCaseFactory.create(domainModuleParam, localDataStoreProvider));
      this.refreshTagsRepoProvider = new RefreshTagsRepoProvider(dataComponentParam);
      this.provideGetRefreshTagFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetRefreshTagFlowUseCaseFactory.create(domainModuleParam, refreshTagsRepoProvider));
      this.provideSetRefreshTagsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetRefreshTagsUseCaseFactory.create(domainModuleParam, refreshTagsRepoProvider));
      this.notificationTokenRepoProvider = new NotificationTokenRepoProvider(dataComponentParam);
      this.provideUpdatePushTokenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdatePushTokenUseCaseFactory.create(domainModuleParam, notificationTokenRepoProvider));
      this.provideInvalidatePushTokenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideInvalidatePushTokenUseCaseFactory.create(domainModuleParam, notificationTokenRepoProvider));
      this.provideRefreshPushTokenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideRefreshPushTokenUseCaseFactory.create(domainModuleParam, notificationTokenRepoProvider));
      // The fourth push-token use case on the same NotificationTokenRepo provider. Its interface
      // method is named newPushTokenFlowUseCase().
      this.provideNewPushTokenFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideNewPushTokenFlowUseCaseFactory.create(domainModuleParam, notificationTokenRepoProvider));
      this.deviceRegistrationRepoProvider = new DeviceRegistrationRepoProvider(dataComponentParam);
      // Combines four inputs: the privacy-consent flow and the one-shot privacy-consent use cases,
      // both assigned earlier in this method, plus the device-registration repository from the
      // line above and dynamicUIRepoProvider. Moving this line above any of those assignments
      // would pass a null provider.
      this.provideInitializeDevicePrivacySettingsObserverUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideInitializeDevicePrivacySettingsObserverUseCaseFactory.create(domainModuleParam, provideGetPrivacyConsentFlowUseCaseProvider, deviceRegistrationRepoProvider, provideGetPrivacyConsentUseCaseProvider, dynamicUIRepoProvider));
      this.profileCloudRepoProvider = new ProfileCloudRepoProvider(dataComponentParam);
      // Its consent input is the cached has-given-consent use case, which in turn was built with
      // country selection. Building this use case therefore pulls in, in order, has-given consent,
      // country selection and the country repository.
      this.provideSubmitProfileCloudEventUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSubmitProfileCloudEventUseCaseFactory.create(domainModuleParam, profileCloudRepoProvider, provideGetHasGivenTrackingConsentUseCaseProvider));
    }

    /**
     * Wires profile-cloud initialisation, device registration results, preference-backed settings,
     * remote screens, pull-to-refresh timestamps, command and form submission, app-country
     * detection, Qualtrics keys and the first two auth use cases. It depends on fields set by
     * initialize2.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final DomainModule domainModuleParam,
        final DataComponent dataComponentParam) {
      // Needs both the has-given-consent and the plain tracking-consent use cases from
      // initialize2, plus the same profileCloudRepoProvider that the submit-event use case uses.
      this.provideInitializeProfileCloudUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideInitializeProfileCloudUseCaseFactory.create(domainModuleParam, profileCloudRepoProvider, provideGetHasGivenTrackingConsentUseCaseProvider, provideGetTrackingConsentUseCaseProvider));
      this.provideGetDeviceRegistrationResultFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetDeviceRegistrationResultFlowUseCaseFactory.create(domainModuleParam, deviceRegistrationRepoProvider));
      this.preferenceRepoProvider = new PreferenceRepoProvider(dataComponentParam);
      this.provideUpdateDebugOptionsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideUpdateDebugOptionsUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      // Reuses trackingConsentRepoProvider from initialize2, so the delete use case works on the
      // same repository provider as the getters and setters.
      this.provideDeleteTrackingConsentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideDeleteTrackingConsentUseCaseFactory.create(domainModuleParam, trackingConsentRepoProvider));
      this.provideGetAndUpdateShownAnimationUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetAndUpdateShownAnimationUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      this.provideGetAppUpdateRequestedAtUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetAppUpdateRequestedAtUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      this.provideSetAppUpdateRequestedAtUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetAppUpdateRequestedAtUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      this.provideGetProfileInformationUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetProfileInformationUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      this.provideGetInstallReferrerProcessedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetInstallReferrerProcessedUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      this.provideSetInstallReferrerProcessedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetInstallReferrerProcessedUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      this.provideGetDebugBuildInfoUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetDebugBuildInfoUseCaseFactory.create(domainModuleParam, preferenceRepoProvider));
      // Built from the device-registration repository, dynamicUIRepoProvider and the cached
      // store-theme use case. It is the only consumer of StoreThemeUseCase in this graph.
      this.provideGetRemoteScreenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetRemoteScreenUseCaseFactory.create(domainModuleParam, deviceRegistrationRepoProvider, dynamicUIRepoProvider, provideStoreThemeUseCaseProvider));
      // Its only consumers are the pull-to-refresh last-updated getter and setter on the next two
      // lines.
      this.dynamicUIPreferencesStorageRepoProvider = new DynamicUIPreferencesStorageRepoProvider(dataComponentParam);
      this.provideGetPTRLastUpdatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetPTRLastUpdatedUseCaseFactory.create(domainModuleParam, dynamicUIPreferencesStorageRepoProvider));
      this.provideSetPTRLastUpdatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSetPTRLastUpdatedUseCaseFactory.create(domainModuleParam, dynamicUIPreferencesStorageRepoProvider));
      this.provideSubmitCommandActionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSubmitCommandActionUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.provideSubmitCommandSideEffectUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSubmitCommandSideEffectUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.provideSubmitFormUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideSubmitFormUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.provideDetermineAppCountryUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideDetermineAppCountryUseCaseFactory.create(domainModuleParam, dynamicUIRepoProvider));
      this.provideGetStoredQualtricsCustomPropertyKeysUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetStoredQualtricsCustomPropertyKeysUseCaseFactory.create(domainModuleParam, localDataStoreProvider));
      // The field name says Replace while the stored type is
      // SetStoredQualtricsCustomPropertyKeysUseCase. It is read by
      // replaceStoredQualtricsCustomPropertyKeysUseCase(). Both Qualtrics use cases share
      // localDataStoreProvider.
      this.provideReplaceStoredQualtricsCustomPropertyKeysUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideReplaceStoredQualtricsCustomPropertyKeysUseCaseFactory.create(domainModuleParam, localDataStoreProvider));
      // Assigned at the end of initialize3 so that login, logout and login-result processing in
      // initialize4 can receive it.
      this.authRepoProvider = new AuthRepoProvider(dataComponentParam);
      this.provideClearAuthConfigUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideClearAuthConfigUseCaseFactory.create(domainModuleParam, authRepoProvider));
      this.provideGetAuthStateFlowUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetAuthStateFlowUseCaseFactory.create(domainModuleParam, authRepoProvider));
    }

    /**
     * Wires the token, login and logout use cases plus the optional-authenticated-user helper. It
     * relies on authRepoProvider from initialize3.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final DomainModule domainModuleParam,
        final DataComponent dataComponentParam) {
      this.tokenManagerProvider = new TokenManagerProvider(dataComponentParam);
      this.provideInvalidateRefreshTokenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideInvalidateRefreshTokenUseCaseFactory.create(domainModuleParam, tokenManagerProvider));
      this.provideGetIsUserAuthenticatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetIsUserAuthenticatedUseCaseFactory.create(domainModuleParam, tokenManagerProvider));
      // Login takes the is-authenticated use case from the line above together with the auth
      // client, so the two lines cannot be swapped.
      this.provideLoginUserUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideLoginUserUseCaseFactory.create(domainModuleParam, authRepoProvider, provideGetIsUserAuthenticatedUseCaseProvider));
      // The only use case here that takes both the auth client and the token repository.
      this.provideLogoutUserUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideLogoutUserUseCaseFactory.create(domainModuleParam, authRepoProvider, tokenManagerProvider));
      this.provideProcessLoginResultUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideProcessLoginResultUseCaseFactory.create(domainModuleParam, authRepoProvider));
      this.provideInvalidateAccessTokenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideInvalidateAccessTokenUseCaseFactory.create(domainModuleParam, tokenManagerProvider));
      this.provideGetAccessTokenSyncUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetAccessTokenSyncUseCaseFactory.create(domainModuleParam, tokenManagerProvider));
      this.authNetworkingUtilsProvider = new AuthNetworkingUtilsProvider(dataComponentParam);
      // Built from authNetworkingUtilsProvider. The authNetworkingUtils() interface method reaches
      // the same dataComponent method without going through this provider.
      this.provideGetWithOptionalAuthenticatedUserUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetWithOptionalAuthenticatedUserUseCaseFactory.create(domainModuleParam, authNetworkingUtilsProvider));
    }

    /**
     * Forwarding methods like this one keep no cache. Every call asks dataComponent and throws
     * NullPointerException if the data layer returns null, so the object's identity and lifetime
     * follow DataComponent.
     */
    @Override
    public ApplicationStateObserver applicationState() {
      return Preconditions.checkNotNullFromComponent(dataComponent.applicationState());
    }

    /**
     * Uses the same data-layer call as AuthNetworkingUtilsProvider, so callers and the
     * optional-authenticated-user use case obtain the utility from one source.
     */
    @Override
    public AuthNetworkingUtils authNetworkingUtils() {
      return Preconditions.checkNotNullFromComponent(dataComponent.authNetworkingUtils());
    }

    /**
     * Passes the HttpCacheRepo from dataComponent.cacheService() straight through. No use case in
     * this graph takes it as an input.
     */
    @Override
    public HttpCacheRepo cacheService() {
      return Preconditions.checkNotNullFromComponent(dataComponent.cacheService());
    }

    /**
     * Cached per component: the first call builds the use case from authRepoProvider, and later
     * calls return that same object.
     */
    @Override
    public ClearAuthConfigUseCase clearAuthConfigUseCase() {
      return provideClearAuthConfigUseCaseProvider.get();
    }

    /**
     * Built on first call from the dispatcher and the storage repository, then reused.
     */
    @Override
    public ClearComponentStorageUseCase clearComponentStorageUseCase() {
      return provideClearComponentStorageUseCaseProvider.get();
    }

    /**
     * Makes the same data-layer call as ComponentStorageRepoProvider, so a caller here and the
     * storage use cases receive whatever dataComponent returns on each request.
     */
    @Override
    public ComponentStorageRepo componentStorageRepo() {
      return Preconditions.checkNotNullFromComponent(dataComponent.componentStorageRepo());
    }

    @Override
    public DateUtilsFormatter dateUtilsFormatter() {
      return Preconditions.checkNotNullFromComponent(dataComponent.dateUtilsFormatter());
    }

    /**
     * Returns the cached delete use case built on the tracking-consent repository.
     */
    @Override
    public DeleteTrackingConsentUseCase deleteTrackingConsentUseCase() {
      return provideDeleteTrackingConsentUseCaseProvider.get();
    }

    @Override
    public DetermineAppCountryUseCase determineAppCountryUseCase() {
      return provideDetermineAppCountryUseCaseProvider.get();
    }

    @Override
    public DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase() {
      return provideDismissUnsupportedLanguageWarningUseCaseProvider.get();
    }

    /**
     * The method name and the data-layer call differ: the value comes from
     * dataComponent.headersProvider().
     */
    @Override
    public DynamicUIHeadersProvider dynamicUIHeadersProvider() {
      return Preconditions.checkNotNullFromComponent(dataComponent.headersProvider());
    }

    /**
     * Returns an UploadFileUseCase held under provideFileUploadUseCaseProvider. The method name
     * follows the field, not the type.
     */
    @Override
    public UploadFileUseCase fileUploadUseCase() {
      return provideFileUploadUseCaseProvider.get();
    }

    @Override
    public GetAccessTokenSyncUseCase getAccessTokenSyncUseCase() {
      return provideGetAccessTokenSyncUseCaseProvider.get();
    }

    /**
     * Returns the content use case stored under provideGetAdvertisementConsentUseCaseProvider,
     * which is backed by dynamicUIRepoProvider rather than the consent repository.
     */
    @Override
    public GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase() {
      return provideGetAdvertisementConsentUseCaseProvider.get();
    }

    @Override
    public GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase() {
      return provideGetAndUpdateShownAnimationUseCaseProvider.get();
    }

    @Override
    public GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase() {
      return provideGetAppUpdateRequestedAtUseCaseProvider.get();
    }

    @Override
    public GetAuthStateFlowUseCase getAuthStateFlowUseCase() {
      return provideGetAuthStateFlowUseCaseProvider.get();
    }

    @Override
    public GetCountrySelectionFlowUseCase getCountrySelectionFlowUseCase() {
      return provideGetCountrySelectionFlowUseCaseProvider.get();
    }

    /**
     * Returns the same cached country-selection instance that was injected into the
     * has-given-consent and privacy-consent use cases.
     */
    @Override
    public GetCountrySelectionUseCase getCountrySelectionUseCase() {
      return provideGetCountrySelectionUseCaseProvider.get();
    }

    @Override
    public GetDebugBuildInfoUseCase getDebugBuildInfoUseCase() {
      return provideGetDebugBuildInfoUseCaseProvider.get();
    }

    @Override
    public GetDeviceRegistrationResultFlowUseCase getDeviceRegistrationResultFlowUseCase() {
      return provideGetDeviceRegistrationResultFlowUseCaseProvider.get();
    }

    @Override
    public GetFileShareIntentUseCase getFileShareIntentUseCase() {
      return provideGetFileShareIntentUseCaseProvider.get();
    }

    @Override
    public GetHasCompletedAdvertisementConsentUseCase getHasCompletedAdvertisementConsentUseCase() {
      return provideGetHasCompletedAdvertisementConsentUseCaseProvider.get();
    }

    @Override
    public GetHasCompletedTermsAndConditionsUseCase getHasCompletedTermsAndConditionsUseCase() {
      return provideGetHasCompletedTermsAndConditionsUseCaseProvider.get();
    }

    @Override
    public GetHasCountrySelectionUseCase getHasCountrySelectionUseCase() {
      return provideGetHasCountrySelectionUseCaseProvider.get();
    }

    /**
     * The first call builds this use case along with the country-selection use case, if that has
     * not yet been built. Later calls return the stored instance.
     */
    @Override
    public GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase() {
      return provideGetHasGivenTrackingConsentUseCaseProvider.get();
    }

    @Override
    public GetInstallReferrerProcessedUseCase getInstallReferrerProcessedUseCase() {
      return provideGetInstallReferrerProcessedUseCaseProvider.get();
    }

    @Override
    public GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase() {
      return provideGetIsUserAuthenticatedUseCaseProvider.get();
    }

    @Override
    public GetLanguageSelectionFlowUseCase getLanguageSelectionFlowUseCase() {
      return provideGetLanguageSelectionFlowUseCaseProvider.get();
    }

    @Override
    public GetLanguageUseCase getLanguageUseCase() {
      return provideGetLanguageUseCaseProvider.get();
    }

    @Override
    public GetLoginResultFlowUseCase getLoginResultFlowUseCase() {
      return provideGetLoginResultFlowUseCaseProvider.get();
    }

    @Override
    public GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase() {
      return provideGetPTRLastUpdatedUseCaseProvider.get();
    }

    @Override
    public GetPersistentValuesUseCase getPersistentValuesUseCase() {
      return provideGetPersistentValuesUseCaseProvider.get();
    }

    @Override
    public GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase() {
      return provideGetPrivacyConsentFlowUseCaseProvider.get();
    }

    @Override
    public GetPrivacyConsentUseCase getPrivacyConsentUseCase() {
      return provideGetPrivacyConsentUseCaseProvider.get();
    }

    @Override
    public GetProfileInfoUseCase getProfileInfoUseCase() {
      return provideGetProfileInformationUseCaseProvider.get();
    }

    @Override
    public GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase() {
      return provideGetRefreshTagFlowUseCaseProvider.get();
    }

    /**
     * The first call here also triggers building the store-theme use case, because that use case
     * is one of this one's inputs.
     */
    @Override
    public GetRemoteScreenUseCase getRemoteScreenUseCase() {
      return provideGetRemoteScreenUseCaseProvider.get();
    }

    @Override
    public GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase() {
      return provideGetScreenFromComponentStorageUseCaseProvider.get();
    }

    /**
     * The first call builds the put-cached and get-cached widget use cases as well, since this use
     * case takes both.
     */
    @Override
    public GetShipmentWidgetUseCase getShipmentWidgetUseCase() {
      return provideGetShipmentWidgetUseCaseProvider.get();
    }

    @Override
    public GetShouldShowTrackingOnboardingUseCase getShouldShowTrackingOnboardingUseCase() {
      return provideGetShouldShowTrackingOnboardingUseCaseProvider.get();
    }

    @Override
    public GetStoredQualtricsCustomPropertyKeysUseCase getStoredQualtricsCustomPropertyKeysUseCase(
        ) {
      return provideGetStoredQualtricsCustomPropertyKeysUseCaseProvider.get();
    }

    @Override
    public GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase() {
      return provideGetTermsAndConditionsUseCaseProvider.get();
    }

    @Override
    public GetThemeFlowUseCase getThemeFlowUseCase() {
      return provideGetThemeFlowUseCaseProvider.get();
    }

    @Override
    public GetThemeUseCase getThemeUseCase() {
      return provideGetThemeUseCaseProvider.get();
    }

    @Override
    public GetTrackingConsentUseCase getTrackingConsentUseCase() {
      return provideGetTrackingConsentUseCaseProvider.get();
    }

    @Override
    public GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase() {
      return provideGetWithOptionalAuthenticatedUserUseCaseProvider.get();
    }

    /**
     * Both OkHttpClient methods forward to dataComponent, one to imageOkHttpClient() and the other
     * to okHttpClient(), so their results differ only as the data layer decides.
     */
    @Override
    public OkHttpClient imageOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(dataComponent.imageOkHttpClient());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(dataComponent.okHttpClient());
    }

    @Override
    public InitAccountLanguageObserverUseCase initAccountLanguageObserverUseCase() {
      return provideInitAccountLanguageObserverUseCaseProvider.get();
    }

    @Override
    public InitializeDevicePrivacySettingsObserverUseCase initializeDevicePrivacySettingsObserverUseCase(
        ) {
      // The first call builds this observer and, through its inputs, the two privacy-consent use
      // cases and the country-selection use case they depend on.
      return provideInitializeDevicePrivacySettingsObserverUseCaseProvider.get();
    }

    @Override
    public InitializeProfileCloudUseCase initializeProfileCloudUseCase() {
      // Built from the profile-cloud repository and two cached tracking-consent use cases, so
      // those are created first if needed.
      return provideInitializeProfileCloudUseCaseProvider.get();
    }

    @Override
    public InvalidateAccessTokenUseCase invalidateAccessTokenUseCase() {
      return provideInvalidateAccessTokenUseCaseProvider.get();
    }

    @Override
    public InvalidatePushTokenUseCase invalidatePushTokenUseCase() {
      return provideInvalidatePushTokenUseCaseProvider.get();
    }

    @Override
    public InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase() {
      return provideInvalidateRefreshTokenUseCaseProvider.get();
    }

    @Override
    public LoginUserUseCase loginUserUseCase() {
      // Building login also builds the is-authenticated use case it depends on.
      // getIsUserAuthenticatedUseCase() then returns that same instance.
      return provideLoginUserUseCaseProvider.get();
    }

    @Override
    public LogoutUserUseCase logoutUserUseCase() {
      return provideLogoutUserUseCaseProvider.get();
    }

    @Override
    public Moshi moshi() {
      return Preconditions.checkNotNullFromComponent(dataComponent.moshi());
    }

    @Override
    public GetPushTokenFlowUseCase newPushTokenFlowUseCase() {
      return provideNewPushTokenFlowUseCaseProvider.get();
    }

    @Override
    public NotificationTokenRepo notificationTokenRepo() {
      // Forwards to dataComponent each time, in parallel with NotificationTokenRepoProvider, which
      // feeds the push-token use cases.
      return Preconditions.checkNotNullFromComponent(dataComponent.notificationTokenRepo());
    }

    @Override
    public ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase() {
      return provideObserveUnsupportedLanguageWarningUseCaseProvider.get();
    }

    @Override
    public PostDeeplinkActionUseCase postDeeplinkActionUseCase() {
      return providePostDeeplinkActionUseCaseProvider.get();
    }

    @Override
    public PreferenceService preferenceService() {
      // Returns the data layer's PreferenceService directly. This graph's preference-backed use
      // cases use PreferenceRepo instead.
      return Preconditions.checkNotNullFromComponent(dataComponent.preferenceService());
    }

    @Override
    public ProcessLoginResultUseCase processLoginResultUseCase() {
      return provideProcessLoginResultUseCaseProvider.get();
    }

    @Override
    public PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase() {
      // Reads the field named with Set for the Put use case; the name mismatch is intentional only
      // in the sense that the type is what matters.
      return provideSetScreenToComponentStorageUseCaseProvider.get();
    }

    @Override
    public RefreshPushTokenUseCase refreshPushTokenUseCase() {
      return provideRefreshPushTokenUseCaseProvider.get();
    }

    @Override
    public SetStoredQualtricsCustomPropertyKeysUseCase replaceStoredQualtricsCustomPropertyKeysUseCase(
        ) {
      // Returns the setter-type Qualtrics use case under a method named replace, backed by the
      // field of the same name.
      return provideReplaceStoredQualtricsCustomPropertyKeysUseCaseProvider.get();
    }

    @Override
    public SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase() {
      return provideSetAppUpdateRequestedAtUseCaseProvider.get();
    }

    @Override
    public SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase(
        ) {
      return provideSetHasCompletedAdvertisementConsentUseCaseProvider.get();
    }

    @Override
    public SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase() {
      return provideSetHasCompletedTermsAndConditionsUseCaseProvider.get();
    }

    @Override
    public SetInstallReferrerProcessedUseCase setInstallReferrerProcessedUseCase() {
      return provideSetInstallReferrerProcessedUseCaseProvider.get();
    }

    @Override
    public SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase() {
      return provideSetPTRLastUpdatedUseCaseProvider.get();
    }

    @Override
    public SetRefreshTagsUseCase setRefreshTagsUseCase() {
      return provideSetRefreshTagsUseCaseProvider.get();
    }

    @Override
    public SetTrackingConsentUseCase setTrackingConsentUseCase() {
      return provideSetTrackingConsentUseCaseProvider.get();
    }

    @Override
    public ShipmentWidgetStorageRepo shipmentWidgetStorageRepo() {
      // The method name and the data-layer call differ: it returns
      // dataComponent.shipmentWidgetRepo(), the same call ShipmentWidgetRepoProvider makes for the
      // widget cache use cases.
      return Preconditions.checkNotNullFromComponent(dataComponent.shipmentWidgetRepo());
    }

    @Override
    public StorePersistentValuesUseCase storePersistentValuesUseCase() {
      return provideStorePersistentValuesUseCaseProvider.get();
    }

    @Override
    public SubmitCommandActionUseCase submitCommandActionUseCase() {
      return provideSubmitCommandActionUseCaseProvider.get();
    }

    @Override
    public SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase() {
      return provideSubmitCommandSideEffectUseCaseProvider.get();
    }

    @Override
    public SubmitFormUseCase submitFormUseCase() {
      return provideSubmitFormUseCaseProvider.get();
    }

    @Override
    public SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase() {
      return provideSubmitLocationSearchFormUseCaseProvider.get();
    }

    @Override
    public SubmitProfileCloudEventUseCase submitProfileCloudEventUseCase() {
      // Returns the cached event use case, whose consent input is the has-given-consent use case
      // shared with profile-cloud initialisation.
      return provideSubmitProfileCloudEventUseCaseProvider.get();
    }

    @Override
    public UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase() {
      return provideUpdateAdvertisementConsentUseCaseProvider.get();
    }

    @Override
    public UpdateBySystemLanguageUseCase updateBySystemLanguageUseCase() {
      return provideUpdateBySystemLanguageUseCaseProvider.get();
    }

    @Override
    public UpdateCountrySelectionUseCase updateCountrySelectionUseCase() {
      return provideUpdateCountrySelectionUseCaseProvider.get();
    }

    @Override
    public UpdateDebugOptionsUseCase updateDebugOptionsUseCase() {
      return provideUpdateDebugOptionsUseCaseProvider.get();
    }

    @Override
    public UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase() {
      return provideUpdateLanguageSelectionUseCaseProvider.get();
    }

    @Override
    public UpdateMockHeadersUseCase updateMockHeadersUseCase() {
      return provideUpdateMockHeadersUseCaseProvider.get();
    }

    @Override
    public UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase() {
      return provideUpdateTermsAndConditionsUseCaseProvider.get();
    }

    /**
     * Adapts dataComponent.fileShareRepo() to the Provider interface for the file-share-intent
     * factory. Each get() queries the data layer again and throws NullPointerException on a null
     * result.
     */
    public static final class FileShareRepoProvider implements Provider<FileShareRepo> {
      private final DataComponent dataComponent;

      public FileShareRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public FileShareRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.fileShareRepo());
      }
    }

    /**
     * Adapts dataComponent.mapRepo() for the location-search form use case, its only consumer.
     */
    public static final class MapRepoProvider implements Provider<MapRepository> {
      private final DataComponent dataComponent;

      public MapRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public MapRepository get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.mapRepo());
      }
    }

    /**
     * Supplies FileUploadRepo to the upload use case. There is no caching here, so repeated get()
     * calls depend on what the data layer returns.
     */
    public static final class FileUploadRepoProvider implements Provider<FileUploadRepo> {
      private final DataComponent dataComponent;

      public FileUploadRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public FileUploadRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.fileUploadRepo());
      }
    }

    /**
     * Adapter for dataComponent.dynamicUIRepo(), behind the field that twelve use-case factories
     * share.
     */
    public static final class DynamicUIRepoProvider implements Provider<DynamicUIRepo> {
      private final DataComponent dataComponent;

      public DynamicUIRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public DynamicUIRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.dynamicUIRepo());
      }
    }

    /**
     * Supplies the dispatcher returned by dataComponent.ioScheduler(). A null dispatcher fails at
     * the point the storage use case is first built.
     */
    public static final class IoSchedulerProvider implements Provider<CoroutineDispatcher> {
      private final DataComponent dataComponent;

      public IoSchedulerProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.ioScheduler());
      }
    }

    /**
     * Same data-layer call as the componentStorageRepo() method. This adapter feeds the six
     * storage factories.
     */
    public static final class ComponentStorageRepoProvider implements Provider<ComponentStorageRepo> {
      private final DataComponent dataComponent;

      public ComponentStorageRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public ComponentStorageRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.componentStorageRepo());
      }
    }

    /**
     * Reads dataComponent.advertisementConsentRepo() for the two has-completed
     * advertisement-consent use cases.
     */
    public static final class AdvertisementConsentRepoProvider implements Provider<AdvertisementConsentRepo> {
      private final DataComponent dataComponent;

      public AdvertisementConsentRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public AdvertisementConsentRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.advertisementConsentRepo());
      }
    }

    /**
     * Reads dataComponent.termsAndConditionsRepo() for the two has-completed terms use cases.
     */
    public static final class TermsAndConditionsRepoProvider implements Provider<TermsAndConditionsRepo> {
      private final DataComponent dataComponent;

      public TermsAndConditionsRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public TermsAndConditionsRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.termsAndConditionsRepo());
      }
    }

    /**
     * Declared for ShipmentWidgetStorageRepo but calls dataComponent.shipmentWidgetRepo(), the
     * same method as the shipmentWidgetStorageRepo() interface method.
     */
    public static final class ShipmentWidgetRepoProvider implements Provider<ShipmentWidgetStorageRepo> {
      private final DataComponent dataComponent;

      public ShipmentWidgetRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public ShipmentWidgetStorageRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.shipmentWidgetRepo());
      }
    }

    /**
     * Country repository adapter. It reaches tracking and privacy consent indirectly, through the
     * cached country-selection use case.
     */
    public static final class CountrySelectionRepoProvider implements Provider<CountrySelectionRepo> {
      private final DataComponent dataComponent;

      public CountrySelectionRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public CountrySelectionRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.countrySelectionRepo());
      }
    }

    /**
     * Adapter for the local language selection, used by six language use cases.
     */
    public static final class LanguageSelectionRepoProvider implements Provider<LanguageSelectionRepo> {
      private final DataComponent dataComponent;

      public LanguageSelectionRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public LanguageSelectionRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.languageSelectionRepo());
      }
    }

    /**
     * Adapter for the LanguageRepository from dataComponent.languageRepo(). Only the
     * account-language observer uses it.
     */
    public static final class LanguageRepoProvider implements Provider<LanguageRepository> {
      private final DataComponent dataComponent;

      public LanguageRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public LanguageRepository get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.languageRepo());
      }
    }

    /**
     * Adapter for the tracking-consent repository used across initialize2 and initialize3.
     */
    public static final class TrackingConsentRepoProvider implements Provider<TrackingConsentRepo> {
      private final DataComponent dataComponent;

      public TrackingConsentRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public TrackingConsentRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.trackingConsentRepo());
      }
    }

    /**
     * Reads dataComponent.mockHeadersProvider() and exposes it as DynamicUIMockHeadersRepo.
     */
    public static final class MockHeadersProviderProvider implements Provider<DynamicUIMockHeadersRepo> {
      private final DataComponent dataComponent;

      public MockHeadersProviderProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public DynamicUIMockHeadersRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.mockHeadersProvider());
      }
    }

    /**
     * Reads dataComponent.persistentValuesRepo() for the persistent-values getter and the store
     * use case.
     */
    public static final class PersistentValuesRepoProvider implements Provider<PersistentValuesRepo> {
      private final DataComponent dataComponent;

      public PersistentValuesRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public PersistentValuesRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.persistentValuesRepo());
      }
    }

    /**
     * Reads dataComponent.loginResultRepo(), feeding only the login-result flow use case.
     */
    public static final class LoginResultRepoProvider implements Provider<LoginResultRepo> {
      private final DataComponent dataComponent;

      public LoginResultRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public LoginResultRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.loginResultRepo());
      }
    }

    /**
     * Reads dataComponent.localDataStore() and exposes it as LocalDataStoreRepo for the theme and
     * Qualtrics use cases.
     */
    public static final class LocalDataStoreProvider implements Provider<LocalDataStoreRepo> {
      private final DataComponent dataComponent;

      public LocalDataStoreProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public LocalDataStoreRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.localDataStore());
      }
    }

    /**
     * Reads dataComponent.refreshTagsRepo() for the refresh-tag flow and setter.
     */
    public static final class RefreshTagsRepoProvider implements Provider<RefreshTagRepo> {
      private final DataComponent dataComponent;

      public RefreshTagsRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public RefreshTagRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.refreshTagsRepo());
      }
    }

    /**
     * Same data-layer call as notificationTokenRepo(). It feeds the four push-token use cases.
     */
    public static final class NotificationTokenRepoProvider implements Provider<NotificationTokenRepo> {
      private final DataComponent dataComponent;

      public NotificationTokenRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public NotificationTokenRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.notificationTokenRepo());
      }
    }

    /**
     * Reads dataComponent.deviceRegistrationRepo(), typed as DeviceRegistrationStateRepo, for the
     * privacy observer, the registration-result flow and remote screens.
     */
    public static final class DeviceRegistrationRepoProvider implements Provider<DeviceRegistrationStateRepo> {
      private final DataComponent dataComponent;

      public DeviceRegistrationRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public DeviceRegistrationStateRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.deviceRegistrationRepo());
      }
    }

    /**
     * Reads dataComponent.profileCloudRepo() for both profile-cloud use cases.
     */
    public static final class ProfileCloudRepoProvider implements Provider<ProfileCloudRepo> {
      private final DataComponent dataComponent;

      public ProfileCloudRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public ProfileCloudRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.profileCloudRepo());
      }
    }

    /**
     * Reads dataComponent.preferenceRepo(). Every get() goes back to the data layer, even though
     * eight factories share this one adapter.
     */
    public static final class PreferenceRepoProvider implements Provider<PreferenceRepo> {
      private final DataComponent dataComponent;

      public PreferenceRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public PreferenceRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.preferenceRepo());
      }
    }

    /**
     * Reads dataComponent.dynamicUIPreferencesStorageRepo() for the pull-to-refresh timestamp
     * pair.
     */
    public static final class DynamicUIPreferencesStorageRepoProvider implements Provider<DynamicUIPreferencesStorageRepo> {
      private final DataComponent dataComponent;

      public DynamicUIPreferencesStorageRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public DynamicUIPreferencesStorageRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.dynamicUIPreferencesStorageRepo());
      }
    }

    /**
     * The adapter's name says repo but it returns AuthClient from dataComponent.authRepo().
     */
    public static final class AuthRepoProvider implements Provider<AuthClient> {
      private final DataComponent dataComponent;

      public AuthRepoProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public AuthClient get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.authRepo());
      }
    }

    /**
     * Returns TokenRepo from dataComponent.tokenManager(), feeding the five token-related use
     * cases.
     */
    public static final class TokenManagerProvider implements Provider<TokenRepo> {
      private final DataComponent dataComponent;

      public TokenManagerProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public TokenRepo get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.tokenManager());
      }
    }

    /**
     * Makes the same call as the authNetworkingUtils() interface method. It feeds only the
     * optional-authenticated-user factory, and like every adapter here it throws
     * NullPointerException if the data layer returns null.
     */
    public static final class AuthNetworkingUtilsProvider implements Provider<AuthNetworkingUtils> {
      private final DataComponent dataComponent;

      public AuthNetworkingUtilsProvider(DataComponent dataComponentParam) {
        this.dataComponent = dataComponentParam;
      }

      @Override
      public AuthNetworkingUtils get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.authNetworkingUtils());
      }
    }
  }
}
