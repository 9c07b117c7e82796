/*
 * Wraps the module's location details view model method so that its result passes Dagger's null
 * check before the caller receives it.
 */
package nl.elridex.shipmentdetail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.location.LocationApiService;
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity;
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsViewModel;

public final class ShipmentModule_ProvideLocationDetailsViewModelFactory implements Factory<LocationDetailsViewModel> {
  /**
   * Forwards the activity and the location API service unchanged to
   * instance.provideLocationDetailsViewModel. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, and otherwise returns that same object.
   */
  public static LocationDetailsViewModel provideLocationDetailsViewModel(ShipmentModule instance,
      LocationDetailsActivity activity, LocationApiService locationApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDetailsViewModel(activity, locationApiService));
  }

  @Override
  public LocationDetailsViewModel get() {
    throw new RuntimeException();
  }
}
