/*
 * Dagger subcomponent scoped PerActivity that injects LocationDetailsActivity. Its Factory takes
 * the activity instance and yields an AndroidInjector, and bindings in that scope live as long as
 * the injector.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent extends AndroidInjector<LocationDetailsActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LocationDetailsActivity> {
  }
}
