/*
 * Declares the PerFragment Dagger subcomponent that injects TripInformationFragment. Its Factory
 * creates the AndroidInjector for a given fragment instance, so scoped bindings are shared inside
 * it.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.fragments.TripInformationFragment;

@Subcomponent
@PerFragment
public interface ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent extends AndroidInjector<TripInformationFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TripInformationFragment> {
  }
}
