/*
 * Assigns the given RerouteViewModel to the activity's viewModel field.
 */
package nl.elridex.features.reroute;

public final class RerouteActivity_MembersInjector {
  public static void injectViewModel(RerouteActivity instance, RerouteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
