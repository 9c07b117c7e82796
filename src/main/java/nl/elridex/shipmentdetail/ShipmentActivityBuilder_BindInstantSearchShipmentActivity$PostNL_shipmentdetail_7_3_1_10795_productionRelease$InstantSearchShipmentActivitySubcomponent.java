/*
 * Declares the Dagger subcomponent that injects InstantSearchShipmentActivity under the
 * PerActivity scope. The nested Factory receives the activity instance and returns its
 * AndroidInjector, so scoped bindings are shared within that one injector.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent extends AndroidInjector<InstantSearchShipmentActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<InstantSearchShipmentActivity> {
  }
}
