/*
 * Dagger subcomponent in the PerActivity scope that injects ShipmentInfoMissingActivity. The
 * nested Factory builds its AndroidInjector from the activity instance, and scoped bindings are
 * shared inside it.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.detail.ShipmentInfoMissingActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent extends AndroidInjector<ShipmentInfoMissingActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShipmentInfoMissingActivity> {
  }
}
