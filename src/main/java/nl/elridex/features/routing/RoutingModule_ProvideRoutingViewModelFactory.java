/*
 * Wraps the module's routing view model method so callers can get a view model for an activity and
 * split-install loader.
 */
package nl.elridex.features.routing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.SplitInstallLoader;

public abstract class RoutingModule_ProvideRoutingViewModelFactory implements Factory<RoutingViewModel> {
  public static RoutingViewModel provideRoutingViewModel(RoutingModule instance,
      RoutingActivity activity, SplitInstallLoader loader) {
    // Throws NullPointerException if the module method returns null, so callers never get a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingViewModel(activity, loader));
  }
}
