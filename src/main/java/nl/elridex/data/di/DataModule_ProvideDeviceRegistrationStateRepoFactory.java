package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo;
import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.repository.local.TrackingConsentRepo;
import nl.elridex.domain.repository.remote.DynamicUIRepo;

public final class DataModule_ProvideDeviceRegistrationStateRepoFactory implements Factory<DeviceRegistrationStateRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  private final Provider<TrackingConsentRepo> trackingConsentRepoProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory never forces any of
   * the six dependencies to be created.
   */
  public DataModule_ProvideDeviceRegistrationStateRepoFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
    this.trackingConsentRepoProvider = trackingConsentRepoProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  @Override
  public DeviceRegistrationStateRepo get() {
    // Java evaluates these arguments left to right, so the PreferenceService is resolved first and
    // the NotificationTokenRepo last; if any provider throws, the ones after it are not called and
    // no repo is built.
    return provideDeviceRegistrationStateRepo(module, preferenceServiceProvider.get(), applicationStateObserverProvider.get(), dynamicUIRepoProvider.get(), countrySelectionRepoProvider.get(), trackingConsentRepoProvider.get(), notificationTokenRepoProvider.get());
  }

  public static DataModule_ProvideDeviceRegistrationStateRepoFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider,
      javax.inject.Provider<ApplicationStateObserver> applicationStateObserverProvider,
      javax.inject.Provider<DynamicUIRepo> dynamicUIRepoProvider,
      javax.inject.Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      javax.inject.Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      javax.inject.Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    // Wraps each of the six javax.inject.Provider arguments separately with
    // Providers.asDaggerProvider so they fit the constructor's parameter types.
    return new DataModule_ProvideDeviceRegistrationStateRepoFactory(module, Providers.asDaggerProvider(preferenceServiceProvider), Providers.asDaggerProvider(applicationStateObserverProvider), Providers.asDaggerProvider(dynamicUIRepoProvider), Providers.asDaggerProvider(countrySelectionRepoProvider), Providers.asDaggerProvider(trackingConsentRepoProvider), Providers.asDaggerProvider(notificationTokenRepoProvider));
  }

  public static DataModule_ProvideDeviceRegistrationStateRepoFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      Provider<TrackingConsentRepo> trackingConsentRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    // The providers already have the constructor's dagger.internal.Provider type, so they are
    // handed over unchanged.
    return new DataModule_ProvideDeviceRegistrationStateRepoFactory(module, preferenceServiceProvider, applicationStateObserverProvider, dynamicUIRepoProvider, countrySelectionRepoProvider, trackingConsentRepoProvider, notificationTokenRepoProvider);
  }

  public static DeviceRegistrationStateRepo provideDeviceRegistrationStateRepo(DataModule instance,
      PreferenceService preferenceService, ApplicationStateObserver applicationStateObserver,
      DynamicUIRepo dynamicUIRepo, CountrySelectionRepo countrySelectionRepo,
      TrackingConsentRepo trackingConsentRepo, NotificationTokenRepo notificationTokenRepo) {
    // Forwards the six values in the same order and throws a NullPointerException if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationStateRepo(preferenceService, applicationStateObserver, dynamicUIRepo, countrySelectionRepo, trackingConsentRepo, notificationTokenRepo));
  }
}
