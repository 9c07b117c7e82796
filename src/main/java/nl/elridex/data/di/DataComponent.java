/*
 * Declares every object the data-layer component exposes: repositories, HTTP clients,
 * serialization, dispatcher, formatting and auth helpers. Each method is an accessor that the
 * dependency-injection framework implements from its bindings. Callers obtain data-layer services
 * through these methods instead of constructing them.
 */
package nl.elridex.data.di;

import com.squareup.moshi.Moshi;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.core.di.IoScheduler;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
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

@DataScope
public interface DataComponent {

    @IoScheduler
    CoroutineDispatcher ioScheduler();

    MapRepository mapRepo();

    LocalDataStoreRepo localDataStore();

    NotificationTokenRepo notificationTokenRepo();

    /**
     * The method is called authRepo, but it returns the AuthClient type.
     */
    AuthClient authRepo();

    ShipmentWidgetStorageRepo shipmentWidgetRepo();

    LocalObjectStorageRepo localObjectStorageRepo();

    ComponentStorageRepo componentStorageRepo();

    @Named("DefaultOkHttpClient")
    OkHttpClient okHttpClient();

    @Named("ImageOkHttClient")
    OkHttpClient imageOkHttpClient();

    FileUploadRepo fileUploadRepo();

    /**
     * Exposes the HTTP cache repository, the same type the HTTP services component hands out.
     */
    HttpCacheRepo cacheService();

    /**
     * Although named tokenManager, this accessor returns a TokenRepo.
     */
    TokenRepo tokenManager();

    CountrySelectionRepo countrySelectionRepo();

    LanguageSelectionRepo languageSelectionRepo();

    PersistentValuesRepo persistentValuesRepo();

    LoginResultRepo loginResultRepo();

    ApplicationStateObserver applicationState();

    TermsAndConditionsRepo termsAndConditionsRepo();

    LanguageRepository languageRepo();

    TrackingConsentRepo trackingConsentRepo();

    DynamicUIRepo dynamicUIRepo();

    DynamicUIPreferencesStorageRepo dynamicUIPreferencesStorageRepo();

    DeviceRegistrationStateRepo deviceRegistrationRepo();

    AdvertisementConsentRepo advertisementConsentRepo();

    Moshi moshi();

    PreferenceService preferenceService();

    FileShareRepo fileShareRepo();

    PreferenceRepo preferenceRepo();

    RefreshTagRepo refreshTagsRepo();

    DateUtilsFormatter dateUtilsFormatter();

    DynamicUIHeadersProvider headersProvider();
    
    DynamicUIMockHeadersRepo mockHeadersProvider();

    ProfileCloudRepo profileCloudRepo();

    AuthNetworkingUtils authNetworkingUtils();
}
