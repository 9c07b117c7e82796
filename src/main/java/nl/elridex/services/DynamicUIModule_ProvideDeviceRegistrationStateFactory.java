/*
 * Supplies a DeviceRegistrationState built by DynamicUIModule from a PreferenceService. Each get()
 * resolves the preference service again and calls the module again, so any reuse comes from the
 * provider or module, not from this factory.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.application.DeviceRegistrationState;
import nl.elridex.services.services.preferences.PreferenceService;

public final class DynamicUIModule_ProvideDeviceRegistrationStateFactory implements Factory<DeviceRegistrationState> {
  private final DynamicUIModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DynamicUIModule_ProvideDeviceRegistrationStateFactory(DynamicUIModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DeviceRegistrationState get() {
    // The preference service is taken from its provider at call time, not when the factory is
    // created.
    return provideDeviceRegistrationState(module, preferenceServiceProvider.get());
  }

  public static DynamicUIModule_ProvideDeviceRegistrationStateFactory create(
      DynamicUIModule module, Provider<PreferenceService> preferenceServiceProvider) {
    // Keeps the provider itself rather than its value, so nothing is resolved until get() is
    // called.
    return new DynamicUIModule_ProvideDeviceRegistrationStateFactory(module, preferenceServiceProvider);
  }

  public static DeviceRegistrationState provideDeviceRegistrationState(DynamicUIModule instance,
      PreferenceService preferenceService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers can rely on a non-null state object.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationState(preferenceService));
  }
}
