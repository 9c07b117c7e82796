/*
 * Writes the fragment's location provider and view model fields directly; each setter touches a
 * different field, so they can run in either order.
 */
package nl.elridex.features.map.ui;

import nl.elridex.features.utils.UserLocationProvider;

public final class PostOfficeMapFragment_MembersInjector {
  public static void injectUserLocationProvider(PostOfficeMapFragment instance,
      UserLocationProvider userLocationProvider) {
    instance.userLocationProvider = userLocationProvider;
  }

  public static void injectViewModel(PostOfficeMapFragment instance, PostOfficeMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
