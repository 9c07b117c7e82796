/*
 * Declares a per-activity Dagger subcomponent that injects ShipmentNotFoundActivity. Its Factory
 * creates the matching AndroidInjector from each activity instance it is given.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.detail.ShipmentNotFoundActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent extends AndroidInjector<ShipmentNotFoundActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShipmentNotFoundActivity> {
  }
}
