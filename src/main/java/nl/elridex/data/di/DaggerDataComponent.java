/*
 * Wires the data layer's repositories, API clients and helpers into a single object graph, built
 * from a DataModule and an HttpApiServicesComponent. The Builder collects both inputs, and build()
 * rejects a missing one before constructing DataComponentImpl. That constructor assigns one
 * Provider field per dependency, first in initialize and then in initialize2, and each accessor
 * reads from its field. Most module-backed providers are wrapped by DoubleCheck, so each object is
 * created lazily on its first get() and then reused for the component's lifetime. Values taken
 * from HttpApiServicesComponent are fetched from that component on every call instead, and a null
 * from it is rejected.
 */
package nl.elridex.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate;
import nl.elridex.data.auth.repository.delegates.AuthStateDelegate;
import nl.elridex.data.auth.utils.AuthConfigProvider;
import nl.elridex.data.auth.utils.IdentityApiProvider;
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi;
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.data.dynamicui.remote.interceptor.DynamicUIMockHeaderInterceptor;
import nl.elridex.data.profilecloud.api.ProfileCloudApi;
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
import nl.elridex.domain.repository.local.LocalObjectStorageRepo;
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

import okhttp3.OkHttpClient;

/**
 * Entry point for creating the component; the private constructor leaves builder() as the only way
 * in.
 */
public final class DaggerDataComponent {
  private DaggerDataComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds share no provider instances and hold
   * separate singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs are required, and a setter called twice keeps only the last value.
   */
  public static final class Builder {
    /**
     * Supplies the HTTP-side objects (preference service, identity API, HTTP clients, cache) that
     * the module's factories consume but do not create themselves.
     */
    private HttpApiServicesComponent httpApiServicesComponent;

    /**
     * Instance whose provide methods the factories call to create every locally owned dependency.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Sets the value of the {@link DataModule} module.
     *
     * @return this {@code Builder} object
     */
    public Builder dataModule(DataModule module) {
      // A null module throws NullPointerException here, before build(), rather than being stored
      // and reported as missing later.
      this.dataModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder httpApiServicesComponent(HttpApiServicesComponent httpApiServicesComponent) {
      // Same null rule as dataModule: a null argument fails immediately instead of leaving the
      // field unset.
      this.httpApiServicesComponent = Preconditions.checkNotNull(httpApiServicesComponent);
      return this;
    }

    /**
     * Returns a new {@link DataComponent} built from the components and modules that have been set.
     *
     * @throws IllegalStateException
     *           if a module or component which requires an instance has not been set.
     */
    public DataComponent build() {
      // The module is checked first, so when neither input was set the IllegalStateException names
      // DataModule.
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(httpApiServicesComponent, HttpApiServicesComponent.class);
      // Only references to the two inputs are passed on; no dependency object is created until an
      // accessor or provider get() asks for it.
      return new DataComponentImpl(dataModule, httpApiServicesComponent);
    }
  }

  /**
   * Holds one Provider per dependency and answers each accessor either from those providers or
   * straight from the HTTP component.
   */
  public static final class DataComponentImpl implements DataComponent {
    /**
     * Kept for the accessors that bypass the provider fields and call the HTTP component directly,
     * such as cacheService and imageOkHttpClient.
     */
    private final HttpApiServicesComponent httpApiServicesComponent;

    private final DataComponentImpl dataComponentImpl = this;

    /**
     * Each provider field is assigned exactly once during construction and must be non-null before
     * any factory that receives it is created, because a factory stores the provider reference it
     * is given at that moment.
     */
    private Provider<LocalObjectStorageRepo> provideLocalObjectStorageRepoProvider;

    private Provider<PreferenceService> preferenceServiceProvider;

    private Provider<CountrySelectionRepo> provideCountrySelectionRepoProvider;

    private Provider<ComponentStorageRepo> provideComponentStorageRepoProvider;

    private Provider<LanguageSelectionRepo> provideLanguageSelectionRepoProvider;

    private Provider<ApplicationStateObserver> provideApplicationStateProvider;

    private Provider<DynamicUIMockHeaderInterceptor> provideDynamicUIMockHeaderInterceptorProvider;

    private Provider<DynamicUIMockHeadersRepo> provideDynamicUIMockHeaderProvider;

    private Provider<DynamicUIApi> provideDynamicUIApiProvider;

    private Provider<DynamicUIRestApi> provideDynamicUIRestApiProvider;

    private Provider<DynamicUIHeadersProvider> provideHeadersProvider;

    private Provider<AuthConfigProvider> provideAuthConfigProvider;

    private Provider<IdentityApiProvider> identityApiServiceProvider;

    private Provider<TokenRepo> provideTokenRepoProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<AuthInterceptorDelegate> provideAuthInterceptorDelegateProvider;

    private Provider<AuthStateDelegate> provideAuthStateDelegateProvider;

    private Provider<AuthClient> provideAuthRepoProvider;

    private Provider<AuthNetworkingUtils> provideAuthNetworkingUtilsProvider;

    private Provider<DynamicUIRepo> provideDynamicUIRepoProvider;

    private Provider<TrackingConsentRepo> provideTrackingConsentRepoProvider;

    private Provider<NotificationTokenRepo> provideNotificationTokenRepoProvider;

    private Provider<DeviceRegistrationStateRepo> provideDeviceRegistrationStateRepoProvider;

    private Provider<DynamicUIPreferencesStorageRepo> provideDynamicUIPreferencesStorageRepoProvider;

    private Provider<FileShareRepo> provideFileShareRepoProvider;

    private Provider<FileUploadRepo> provideFileUploadRepoProvider;

    private Provider<LocalDataStoreRepo> provideLocalDataStoreProvider;

    private Provider<LoginResultRepo> provideLoginResultRepoProvider;

    private Provider<MapRepository> provideMapRepoProvider;

    private Provider<LanguageRepository> provideLanguageRepoProvider;

    private Provider<AdvertisementConsentRepo> provideAdvertisementConsentRepositoryProvider;

    private Provider<TermsAndConditionsRepo> provideTermsAndConditionsRepositoryProvider;

    private Provider<PersistentValuesRepo> providePersistentValuesRepoProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ProfileCloudApi> provideProfileCloudApiProvider;

    private Provider<ProfileCloudRepo> provideProfileCloudRepoProvider;

    private Provider<CoroutineDispatcher> provideIOSchedulerProvider;

    private Provider<RefreshTagRepo> provideRefreshTagRepoProvider;

    private Provider<ShipmentWidgetStorageRepo> provideShipmentWidgetStorageRepoProvider;

    private Provider<PreferenceRepo> providePreferenceRepoProvider;

    private Provider<DateUtilsFormatter> provideDateUtilsFormatterProvider;

    /**
     * The HTTP component is stored before the initialize calls, and initialize must run before
     * initialize2 because the second half passes providers assigned in the first, such as
     * provideDynamicUIApiProvider and provideAuthNetworkingUtilsProvider; reversing the calls
     * would hand those factories null.
     */
    private DataComponentImpl(DataModule dataModuleParam,
        HttpApiServicesComponent httpApiServicesComponentParam) {
      this.httpApiServicesComponent = httpApiServicesComponentParam;
      initialize(dataModuleParam, httpApiServicesComponentParam);
      initialize2(dataModuleParam, httpApiServicesComponentParam);
    }

    private void initialize(final DataModule dataModuleParam,
        final HttpApiServicesComponent httpApiServicesComponentParam) {
      this.provideLocalObjectStorageRepoProvider = DoubleCheck.provider(DataModule_ProvideLocalObjectStorageRepoFactory.create(dataModuleParam));
      // Not wrapped in DoubleCheck, so each get() asks the HTTP component again rather than
      // caching the first result here.
      this.preferenceServiceProvider = new PreferenceServiceProvider(httpApiServicesComponentParam);
      // The country repo depends only on the preference service, and several later providers
      // (language selection, headers, auth config, tracking consent) receive this field, so it
      // must be assigned before them.
      this.provideCountrySelectionRepoProvider = DoubleCheck.provider(DataModule_ProvideCountrySelectionRepoFactory.create(dataModuleParam, preferenceServiceProvider));
      this.provideComponentStorageRepoProvider = DoubleCheck.provider(DataModule_ProvideComponentStorageRepoFactory.create(dataModuleParam, provideLocalObjectStorageRepoProvider));
      this.provideLanguageSelectionRepoProvider = DoubleCheck.provider(DataModule_ProvideLanguageSelectionRepoFactory.create(dataModuleParam, provideCountrySelectionRepoProvider));
      this.provideApplicationStateProvider = DoubleCheck.provider(DataModule_ProvideApplicationStateFactory.create(dataModuleParam));
      // Assigned before the interceptor provider below, even though its field is declared after
      // it, because the interceptor factory takes this provider as input.
      this.provideDynamicUIMockHeaderProvider = DoubleCheck.provider(DataModule_ProvideDynamicUIMockHeaderProviderFactory.create(dataModuleParam));
      this.provideDynamicUIMockHeaderInterceptorProvider = DoubleCheck.provider(DataModule_ProvideDynamicUIMockHeaderInterceptorFactory.create(dataModuleParam, provideDynamicUIMockHeaderProvider));
      // The DynamicUI API and REST API providers share one interceptor instance, since the
      // interceptor provider is memoized; for each, the first get() builds its own API object from
      // that shared interceptor and the preference service.
      this.provideDynamicUIApiProvider = DoubleCheck.provider(DataModule_ProvideDynamicUIApiFactory.create(dataModuleParam, provideDynamicUIMockHeaderInterceptorProvider, preferenceServiceProvider));
      this.provideDynamicUIRestApiProvider = DoubleCheck.provider(DataModule_ProvideDynamicUIRestApiFactory.create(dataModuleParam, provideDynamicUIMockHeaderInterceptorProvider, preferenceServiceProvider));
      this.provideHeadersProvider = DoubleCheck.provider(DataModule_ProvideHeadersProviderFactory.create(dataModuleParam, provideCountrySelectionRepoProvider, provideLanguageSelectionRepoProvider));
      this.provideAuthConfigProvider = DoubleCheck.provider(DataModule_ProvideAuthConfigProviderFactory.create(dataModuleParam, preferenceServiceProvider, provideCountrySelectionRepoProvider));
      // Adapter provider, like preferenceServiceProvider; the identity API is always read from the
      // HTTP component on demand.
      this.identityApiServiceProvider = new IdentityApiServiceProviderProvider(httpApiServicesComponentParam);
      this.provideTokenRepoProvider = DoubleCheck.provider(DataModule_ProvideTokenRepoFactory.create(dataModuleParam));
      this.provideMoshiProvider = DoubleCheck.provider(DataModule_ProvideMoshiFactory.create(dataModuleParam));
      this.provideAuthInterceptorDelegateProvider = DoubleCheck.provider(DataModule_ProvideAuthInterceptorDelegateFactory.create(dataModuleParam));
      this.provideAuthStateDelegateProvider = DoubleCheck.provider(DataModule_ProvideAuthStateDelegateFactory.create(dataModuleParam, provideTokenRepoProvider));
      // Takes eight providers, all assigned above. DoubleCheck defers the factory call, so
      // creating this provider builds nothing; the first get() creates the auth repo and, through
      // its inputs, the token repo, Moshi, auth config and delegates, each only once.
      this.provideAuthRepoProvider = DoubleCheck.provider(DataModule_ProvideAuthRepoFactory.create(dataModuleParam, provideAuthConfigProvider, identityApiServiceProvider, provideTokenRepoProvider, preferenceServiceProvider, provideMoshiProvider, provideCountrySelectionRepoProvider, provideAuthInterceptorDelegateProvider, provideAuthStateDelegateProvider));
      // The token repo passed here is the same memoized instance held by the auth repo, so both
      // read and write one token store.
      this.provideAuthNetworkingUtilsProvider = DoubleCheck.provider(DataModule_ProvideAuthNetworkingUtilsFactory.create(dataModuleParam, provideAuthRepoProvider, provideTokenRepoProvider));
      // The deepest chain in the first half: a first get() may build the mock header interceptor,
      // both APIs, headers, the auth repo and its inputs before the DynamicUI repo itself.
      this.provideDynamicUIRepoProvider = DoubleCheck.provider(DataModule_ProvideDynamicUIRepoFactory.create(dataModuleParam, provideDynamicUIApiProvider, provideDynamicUIRestApiProvider, provideHeadersProvider, provideAuthNetworkingUtilsProvider, preferenceServiceProvider));
      this.provideTrackingConsentRepoProvider = DoubleCheck.provider(DataModule_ProvideTrackingConsentRepoFactory.create(dataModuleParam, preferenceServiceProvider, provideCountrySelectionRepoProvider));
      this.provideNotificationTokenRepoProvider = DoubleCheck.provider(DataModule_ProvideNotificationTokenRepoFactory.create(dataModuleParam, preferenceServiceProvider));
      // Needs the DynamicUI repo, tracking consent and notification token providers, so it must
      // stay below all three assignments.
      this.provideDeviceRegistrationStateRepoProvider = DoubleCheck.provider(DataModule_ProvideDeviceRegistrationStateRepoFactory.create(dataModuleParam, preferenceServiceProvider, provideApplicationStateProvider, provideDynamicUIRepoProvider, provideCountrySelectionRepoProvider, provideTrackingConsentRepoProvider, provideNotificationTokenRepoProvider));
      this.provideDynamicUIPreferencesStorageRepoProvider = DoubleCheck.provider(DataModule_ProvideDynamicUIPreferencesStorageRepoFactory.create(dataModuleParam));
      // Shares the same API, auth utilities and headers instances as the file upload and map
      // repositories assigned in initialize2.
      this.provideFileShareRepoProvider = DoubleCheck.provider(DataModule_ProvideFileShareRepoFactory.create(dataModuleParam, provideDynamicUIApiProvider, provideAuthNetworkingUtilsProvider, provideHeadersProvider));
    }

    private void initialize2(final DataModule dataModuleParam,
        final HttpApiServicesComponent httpApiServicesComponentParam) {
      // Relies on providers assigned in initialize; everything in this method may use any field
      // from that method.
      this.provideFileUploadRepoProvider = DoubleCheck.provider(DataModule_ProvideFileUploadRepoFactory.create(dataModuleParam, provideDynamicUIApiProvider, provideHeadersProvider, provideAuthNetworkingUtilsProvider));
      this.provideLocalDataStoreProvider = DoubleCheck.provider(DataModule_ProvideLocalDataStoreFactory.create(dataModuleParam));
      // Reuses the auth interceptor delegate also given to the auth repo, so the login result repo
      // and auth repo work on one delegate instance.
      this.provideLoginResultRepoProvider = DoubleCheck.provider(DataModule_ProvideLoginResultRepoFactory.create(dataModuleParam, provideAuthInterceptorDelegateProvider, provideDynamicUIRepoProvider));
      this.provideMapRepoProvider = DoubleCheck.provider(DataModule_ProvideMapRepoFactory.create(dataModuleParam, provideDynamicUIApiProvider, provideHeadersProvider, provideAuthNetworkingUtilsProvider));
      // Receives seven providers; provideLocalDataStoreProvider, assigned just above, must precede
      // it, while the others come from initialize.
      this.provideLanguageRepoProvider = DoubleCheck.provider(DataModule_ProvideLanguageRepoFactory.create(dataModuleParam, provideLanguageSelectionRepoProvider, provideTokenRepoProvider, provideDynamicUIRestApiProvider, provideHeadersProvider, provideAuthNetworkingUtilsProvider, provideLocalDataStoreProvider, provideAuthRepoProvider));
      this.provideAdvertisementConsentRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAdvertisementConsentRepositoryFactory.create(dataModuleParam, preferenceServiceProvider));
      this.provideTermsAndConditionsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTermsAndConditionsRepositoryFactory.create(dataModuleParam, preferenceServiceProvider));
      this.providePersistentValuesRepoProvider = DoubleCheck.provider(DataModule_ProvidePersistentValuesRepoFactory.create(dataModuleParam));
      // Another adapter: the general HTTP client is fetched from the HTTP component each time the
      // profile cloud API factory asks for it.
      this.okHttpClientProvider = new OkHttpClientProvider(httpApiServicesComponentParam);
      // Because the API provider is memoized, the HTTP client is requested only once, when the
      // profile cloud API is first built.
      this.provideProfileCloudApiProvider = DoubleCheck.provider(DataModule_ProvideProfileCloudApiFactory.create(dataModuleParam, okHttpClientProvider));
      this.provideProfileCloudRepoProvider = DoubleCheck.provider(DataModule_ProvideProfileCloudRepoFactory.create(dataModuleParam, preferenceServiceProvider, provideTokenRepoProvider, provideProfileCloudApiProvider));
      // The IO dispatcher is memoized here, so the refresh tag repo, the shipment widget repo and
      // ioScheduler() all receive the same dispatcher instance.
      this.provideIOSchedulerProvider = DoubleCheck.provider(DataModule_ProvideIOSchedulerFactory.create(dataModuleParam));
      this.provideRefreshTagRepoProvider = DoubleCheck.provider(DataModule_ProvideRefreshTagRepoFactory.create(dataModuleParam, provideApplicationStateProvider, provideAuthStateDelegateProvider, provideIOSchedulerProvider));
      this.provideShipmentWidgetStorageRepoProvider = DoubleCheck.provider(DataModule_ProvideShipmentWidgetStorageRepoFactory.create(dataModuleParam, provideIOSchedulerProvider, provideLocalObjectStorageRepoProvider));
      this.providePreferenceRepoProvider = DoubleCheck.provider(DataModule_ProvidePreferenceRepoFactory.create(dataModuleParam, preferenceServiceProvider));
      this.provideDateUtilsFormatterProvider = DoubleCheck.provider(DataModule_ProvideDateUtilsFormatterFactory.create(dataModuleParam));
    }

    @Override
    public HttpCacheRepo cacheService() {
      // Never cached by this component; each call forwards to the HTTP component, and a null
      // result throws NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.httpCacheRepo());
    }

    @Override
    public LocalObjectStorageRepo localObjectStorageRepo() {
      // Returns the same instance on every call, created on the first call to any path that needs
      // it, including componentStorageRepo or shipmentWidgetRepo.
      return provideLocalObjectStorageRepoProvider.get();
    }

    @Override
    public PreferenceService preferenceService() {
      // Reads the HTTP component directly rather than through preferenceServiceProvider; both
      // paths make the same call and perform the same null check.
      return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.preferenceService());
    }

    @Override
    public CountrySelectionRepo countrySelectionRepo() {
      return provideCountrySelectionRepoProvider.get();
    }

    @Override
    public ComponentStorageRepo componentStorageRepo() {
      return provideComponentStorageRepoProvider.get();
    }

    @Override
    public LanguageSelectionRepo languageSelectionRepo() {
      return provideLanguageSelectionRepoProvider.get();
    }

    @Override
    public ApplicationStateObserver applicationState() {
      return provideApplicationStateProvider.get();
    }

    @Override
    public DynamicUIMockHeadersRepo mockHeadersProvider() {
      return provideDynamicUIMockHeaderProvider.get();
    }

    @Override
    public DynamicUIHeadersProvider headersProvider() {
      return provideHeadersProvider.get();
    }

    @Override
    public OkHttpClient imageOkHttpClient() {
      // Separate from okHttpClient(); it comes from a different accessor on the HTTP component and
      // is not used by any factory here.
      return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.imageOkhttpClient());
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Same source as okHttpClientProvider, but this accessor asks the HTTP component on every
      // call, while the profile cloud API keeps the client it received when it was first built.
      return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.okHttpClient());
    }

    @Override
    public TokenRepo tokenManager() {
      return provideTokenRepoProvider.get();
    }

    @Override
    public Moshi moshi() {
      return provideMoshiProvider.get();
    }

    @Override
    public AuthClient authRepo() {
      // The first call may build the auth config, the token repo, Moshi, the country repo and both
      // delegates; later calls return the stored instance.
      return provideAuthRepoProvider.get();
    }

    @Override
    public AuthNetworkingUtils authNetworkingUtils() {
      return provideAuthNetworkingUtilsProvider.get();
    }

    @Override
    public DynamicUIRepo dynamicUIRepo() {
      // Returns the single DynamicUI repo instance also injected into the device registration,
      // login result repositories.
      return provideDynamicUIRepoProvider.get();
    }

    @Override
    public TrackingConsentRepo trackingConsentRepo() {
      return provideTrackingConsentRepoProvider.get();
    }

    @Override
    public NotificationTokenRepo notificationTokenRepo() {
      return provideNotificationTokenRepoProvider.get();
    }

    @Override
    public DeviceRegistrationStateRepo deviceRegistrationRepo() {
      // The first call can trigger construction of the DynamicUI repo chain and the consent and
      // notification token repositories it depends on.
      return provideDeviceRegistrationStateRepoProvider.get();
    }

    @Override
    public DynamicUIPreferencesStorageRepo dynamicUIPreferencesStorageRepo() {
      return provideDynamicUIPreferencesStorageRepoProvider.get();
    }

    @Override
    public FileShareRepo fileShareRepo() {
      return provideFileShareRepoProvider.get();
    }

    @Override
    public FileUploadRepo fileUploadRepo() {
      return provideFileUploadRepoProvider.get();
    }

    @Override
    public LocalDataStoreRepo localDataStore() {
      return provideLocalDataStoreProvider.get();
    }

    @Override
    public LoginResultRepo loginResultRepo() {
      return provideLoginResultRepoProvider.get();
    }

    @Override
    public MapRepository mapRepo() {
      return provideMapRepoProvider.get();
    }

    @Override
    public LanguageRepository languageRepo() {
      // The first call may build the auth repo and the REST API if nothing has requested them yet.
      return provideLanguageRepoProvider.get();
    }

    @Override
    public AdvertisementConsentRepo advertisementConsentRepo() {
      return provideAdvertisementConsentRepositoryProvider.get();
    }

    @Override
    public TermsAndConditionsRepo termsAndConditionsRepo() {
      return provideTermsAndConditionsRepositoryProvider.get();
    }

    @Override
    public PersistentValuesRepo persistentValuesRepo() {
      return providePersistentValuesRepoProvider.get();
    }

    @Override
    public ProfileCloudRepo profileCloudRepo() {
      return provideProfileCloudRepoProvider.get();
    }

    @Override
    public CoroutineDispatcher ioScheduler() {
      // The same memoized dispatcher is handed to the refresh tag and shipment widget
      // repositories.
      return provideIOSchedulerProvider.get();
    }

    @Override
    public RefreshTagRepo refreshTagsRepo() {
      return provideRefreshTagRepoProvider.get();
    }

    @Override
    public ShipmentWidgetStorageRepo shipmentWidgetRepo() {
      return provideShipmentWidgetStorageRepoProvider.get();
    }

    @Override
    public PreferenceRepo preferenceRepo() {
      return providePreferenceRepoProvider.get();
    }

    @Override
    public DateUtilsFormatter dateUtilsFormatter() {
      return provideDateUtilsFormatterProvider.get();
    }

    /**
     * Adapts the HTTP component's preferenceService() accessor to the Provider interface so
     * factories can accept it as an input.
     */
    public static final class PreferenceServiceProvider implements Provider<PreferenceService> {
      private final HttpApiServicesComponent httpApiServicesComponent;

      public PreferenceServiceProvider(HttpApiServicesComponent httpApiServicesComponent) {
        this.httpApiServicesComponent = httpApiServicesComponent;
      }

      @Override
      public PreferenceService get() {
        // Calls the HTTP component on every get(); a null from it throws NullPointerException
        // here.
        return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.preferenceService());
      }
    }

    /**
     * Lets the auth repo factory take the identity API as a Provider without this component owning
     * or caching it.
     */
    public static final class IdentityApiServiceProviderProvider implements Provider<IdentityApiProvider> {
      private final HttpApiServicesComponent httpApiServicesComponent;

      public IdentityApiServiceProviderProvider(HttpApiServicesComponent httpApiServicesComponent) {
        this.httpApiServicesComponent = httpApiServicesComponent;
      }

      @Override
      public IdentityApiProvider get() {
        // No caching: each get() returns whatever the HTTP component currently supplies, after the
        // null check.
        return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.identityApiServiceProvider());
      }
    }

    /**
     * Feeds the general HTTP client to the profile cloud API factory; the image client is not
     * exposed through any provider.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final HttpApiServicesComponent httpApiServicesComponent;

      public OkHttpClientProvider(HttpApiServicesComponent httpApiServicesComponent) {
        this.httpApiServicesComponent = httpApiServicesComponent;
      }

      @Override
      public OkHttpClient get() {
        // Each get() asks the HTTP component again, so any reuse of the client depends on that
        // component, not on this adapter.
        return Preconditions.checkNotNullFromComponent(httpApiServicesComponent.okHttpClient());
      }
    }
  }
}
