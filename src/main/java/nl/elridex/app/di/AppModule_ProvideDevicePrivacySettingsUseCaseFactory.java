/*
 * Creates the device privacy settings use case from consent, country, registration-state and
 * dynamic UI collaborators by delegating to AppModule. The constructor or create() stores four
 * Providers, and get() resolves each one per call. It routes the results through the static
 * method, which adds the non-null check.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.device.DevicePrivacySettingsUseCase;
import nl.elridex.services.services.application.DeviceRegistrationState;
import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.services.user.consent.ConsentSettingsProvider;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public final class AppModule_ProvideDevicePrivacySettingsUseCaseFactory implements Factory<DevicePrivacySettingsUseCase> {
  private final AppModule module;

  /**
   * Providers rather than instances are held, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<ConsentSettingsProvider> consentSettingsProvider;

  private final Provider<CountrySelectionProvider> countrySelectionProvider;

  private final Provider<DeviceRegistrationState> deviceRegistrationStateProvider;

  private final Provider<DynamicUIService> dynamicUIServiceProvider;

  public AppModule_ProvideDevicePrivacySettingsUseCaseFactory(AppModule module,
      Provider<ConsentSettingsProvider> consentSettingsProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider,
      Provider<DeviceRegistrationState> deviceRegistrationStateProvider,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    this.module = module;
    this.consentSettingsProvider = consentSettingsProvider;
    this.countrySelectionProvider = countrySelectionProvider;
    this.deviceRegistrationStateProvider = deviceRegistrationStateProvider;
    this.dynamicUIServiceProvider = dynamicUIServiceProvider;
  }

  @Override
  public DevicePrivacySettingsUseCase get() {
    // Every call asks all four providers again and calls the module again; whether the result is
    // shared depends on those providers and the module, not on this factory.
    return provideDevicePrivacySettingsUseCase(module, consentSettingsProvider.get(), countrySelectionProvider.get(), deviceRegistrationStateProvider.get(), dynamicUIServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets graph-building code create the factory without naming
   * the constructor.
   */
  public static AppModule_ProvideDevicePrivacySettingsUseCaseFactory create(AppModule module,
      Provider<ConsentSettingsProvider> consentSettingsProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider,
      Provider<DeviceRegistrationState> deviceRegistrationStateProvider,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    return new AppModule_ProvideDevicePrivacySettingsUseCaseFactory(module, consentSettingsProvider, countrySelectionProvider, deviceRegistrationStateProvider, dynamicUIServiceProvider);
  }

  public static DevicePrivacySettingsUseCase provideDevicePrivacySettingsUseCase(
      AppModule instance, ConsentSettingsProvider consentSettingsProvider,
      CountrySelectionProvider countrySelectionProvider,
      DeviceRegistrationState deviceRegistrationState, DynamicUIService dynamicUIService) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePrivacySettingsUseCase(consentSettingsProvider, countrySelectionProvider, deviceRegistrationState, dynamicUIService));
  }
}
