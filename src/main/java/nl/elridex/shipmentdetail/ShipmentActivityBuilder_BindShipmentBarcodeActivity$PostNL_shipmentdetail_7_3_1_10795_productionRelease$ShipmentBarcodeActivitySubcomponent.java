/*
 * Declares the PerActivity Dagger subcomponent that injects ShipmentBarcodeActivity. Its Factory
 * creates one AndroidInjector for each activity instance passed to it.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.barcode.ShipmentBarcodeActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent extends AndroidInjector<ShipmentBarcodeActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShipmentBarcodeActivity> {
  }
}
