/*
 * Builds the post office map view model by calling the module's provider method with the fragment
 * and the location and user services, passed through unchanged.
 */
package nl.elridex.features.map.di;

import dagger.internal.Preconditions;

import nl.elridex.features.map.ui.PostOfficeMapFragment;
import nl.elridex.features.map.ui.PostOfficeMapViewModel;
import nl.elridex.services.services.location.LocationApiService;
import nl.elridex.services.services.user.UserService;

public final class PostOfficeMapFragmentModule_ProvideViewModelFactory {
  public static PostOfficeMapViewModel provideViewModel(PostOfficeMapFragmentModule instance,
      PostOfficeMapFragment fragment, LocationApiService locationApiService, UserService userService) {
    // Throws a NullPointerException instead of returning null when the module yields no view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, locationApiService, userService));
  }
}
