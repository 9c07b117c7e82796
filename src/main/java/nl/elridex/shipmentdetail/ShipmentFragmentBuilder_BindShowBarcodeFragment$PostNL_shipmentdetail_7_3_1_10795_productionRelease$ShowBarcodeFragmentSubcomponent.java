/*
 * Per-fragment Dagger subcomponent that injects ShowBarcodeFragment. Its nested
 * AndroidInjector.Factory creates one injector for each fragment instance passed in.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.barcode.ShowBarcodeFragment;

@Subcomponent
@PerFragment
public interface ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent extends AndroidInjector<ShowBarcodeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShowBarcodeFragment> {
  }
}
