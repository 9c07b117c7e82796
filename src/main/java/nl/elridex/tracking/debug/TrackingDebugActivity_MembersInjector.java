/*
 * Sets a TrackingDebugActivity's viewModel field to the supplied TrackingDebugViewModel.
 */
package nl.elridex.tracking.debug;

public final class TrackingDebugActivity_MembersInjector {
  public static void injectViewModel(TrackingDebugActivity instance,
      TrackingDebugViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
