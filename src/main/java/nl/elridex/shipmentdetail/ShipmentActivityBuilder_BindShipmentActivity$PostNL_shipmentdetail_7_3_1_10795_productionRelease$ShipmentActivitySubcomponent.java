/*
 * Per-activity Dagger subcomponent for ShipmentActivity. Its nested AndroidInjector.Factory turns
 * a given activity instance into the injector that fills its dependencies.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.detail.ShipmentActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent extends AndroidInjector<ShipmentActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShipmentActivity> {
  }
}
