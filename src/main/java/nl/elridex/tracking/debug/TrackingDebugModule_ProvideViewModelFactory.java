/*
 * Supplies TrackingDebugViewModel instances. It pulls the activity, tracking service and debug
 * preference from their providers and passes them to TrackingDebugModule.provideViewModel. The
 * static provideViewModel lets callers skip the providers and pass the arguments directly.
 */
package nl.elridex.tracking.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.apsis.ApsisDebugPreference;

public final class TrackingDebugModule_ProvideViewModelFactory implements Factory<TrackingDebugViewModel> {
  private final TrackingDebugModule module;
  private final Provider<TrackingDebugActivity> activityProvider;
  private final Provider<TrackingService> trackingServiceProvider;
  private final Provider<ApsisDebugPreference> apsisDebugPreferenceProvider;

  public TrackingDebugModule_ProvideViewModelFactory(TrackingDebugModule module,
      Provider<TrackingDebugActivity> activityProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ApsisDebugPreference> apsisDebugPreferenceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.apsisDebugPreferenceProvider = apsisDebugPreferenceProvider;
  }

  @Override
  public TrackingDebugViewModel get() {
    // Each get call asks all three providers again and invokes the module again. Any reuse of
    // instances is up to those providers and the module.
    return provideViewModel(module, activityProvider.get(), trackingServiceProvider.get(),
        apsisDebugPreferenceProvider.get());
  }

  public static TrackingDebugViewModel provideViewModel(TrackingDebugModule instance,
      TrackingDebugActivity activity, TrackingService trackingService,
      ApsisDebugPreference apsisDebugPreference) {
    // checkNotNullFromProvides throws instead of returning when the module's provideViewModel
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, trackingService, apsisDebugPreference));
  }
}
