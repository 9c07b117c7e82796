/*
 * Supplies SettingsViewModel to Dagger: get() resolves the activity and tracking service from
 * their providers and passes them, with the module, to the static provideViewModel, which calls
 * the module and rejects a null result.
 */
package nl.elridex.tracking.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.tracking.TrackingService;

public final class SettingsActivityModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public SettingsActivityModule_ProvideViewModelFactory(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Nothing is cached here, so each get() calls the module again with freshly resolved
    // dependencies.
    return provideViewModel(module, activityProvider.get(), trackingServiceProvider.get());
  }

  public static SettingsViewModel provideViewModel(SettingsActivityModule instance,
      SettingsActivity activity, TrackingService trackingService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, trackingService));
  }
}
