/*
 * Builds the device registration use case from six collaborators: the application state observer,
 * consent settings, dynamic UI service, registration state, preferences and a Flow of notification
 * token results. The factory stores one Provider per collaborator, and get() resolves all six in a
 * fixed order. It then delegates to AppModule through the static method, which rejects a null
 * result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.app.device.DeviceRegistrationUseCase;
import nl.elridex.app.notifications.NotificationTokenServiceImpl;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.services.services.application.DeviceRegistrationState;
import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.user.consent.ConsentSettingsProvider;

public final class AppModule_ProvideDeviceRegistrationUseCaseFactory implements Factory<DeviceRegistrationUseCase> {
  private final AppModule module;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  private final Provider<ConsentSettingsProvider> consentSettingsProvider;

  private final Provider<DynamicUIService> dynamicUIServiceProvider;

  private final Provider<DeviceRegistrationState> deviceRegistrationStateProvider;

  /**
   * This PreferenceService is the services-package type, a different import from the
   * storage-package PreferenceService taken by the analytics component.
   */
  private final Provider<PreferenceService> preferenceServiceProvider;

  /**
   * Supplies the token-result Flow itself; the factory hands the stream over without collecting
   * it.
   */
  private final Provider<Flow<NotificationTokenServiceImpl.TokenResult>> notificationTokenNotifierProvider;

  /**
   * Stores providers without null checks, so a null provider fails only when get() dereferences
   * it.
   */
  public AppModule_ProvideDeviceRegistrationUseCaseFactory(AppModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<ConsentSettingsProvider> consentSettingsProvider,
      Provider<DynamicUIService> dynamicUIServiceProvider,
      Provider<DeviceRegistrationState> deviceRegistrationStateProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Flow<NotificationTokenServiceImpl.TokenResult>> notificationTokenNotifierProvider) {
    this.module = module;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
    this.consentSettingsProvider = consentSettingsProvider;
    this.dynamicUIServiceProvider = dynamicUIServiceProvider;
    this.deviceRegistrationStateProvider = deviceRegistrationStateProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.notificationTokenNotifierProvider = notificationTokenNotifierProvider;
  }

  @Override
  public DeviceRegistrationUseCase get() {
    // Java evaluates these provider lookups left to right, so the application state observer is
    // requested first and the token Flow last. Each get() call repeats all six lookups and the
    // module call.
    return provideDeviceRegistrationUseCase(module, applicationStateObserverProvider.get(), consentSettingsProvider.get(), dynamicUIServiceProvider.get(), deviceRegistrationStateProvider.get(), preferenceServiceProvider.get(), notificationTokenNotifierProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AppModule_ProvideDeviceRegistrationUseCaseFactory create(AppModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<ConsentSettingsProvider> consentSettingsProvider,
      Provider<DynamicUIService> dynamicUIServiceProvider,
      Provider<DeviceRegistrationState> deviceRegistrationStateProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Flow<NotificationTokenServiceImpl.TokenResult>> notificationTokenNotifierProvider) {
    return new AppModule_ProvideDeviceRegistrationUseCaseFactory(module, applicationStateObserverProvider, consentSettingsProvider, dynamicUIServiceProvider, deviceRegistrationStateProvider, preferenceServiceProvider, notificationTokenNotifierProvider);
  }

  /**
   * Usable without a factory instance when the collaborators are already resolved. The module's
   * result is checked, so a null becomes a NullPointerException rather than an injected null.
   */
  public static DeviceRegistrationUseCase provideDeviceRegistrationUseCase(AppModule instance,
      ApplicationStateObserver applicationStateObserver,
      ConsentSettingsProvider consentSettingsProvider, DynamicUIService dynamicUIService,
      DeviceRegistrationState deviceRegistrationState, PreferenceService preferenceService,
      Flow<NotificationTokenServiceImpl.TokenResult> notificationTokenNotifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationUseCase(applicationStateObserver, consentSettingsProvider, dynamicUIService, deviceRegistrationState, preferenceService, notificationTokenNotifier));
  }
}
