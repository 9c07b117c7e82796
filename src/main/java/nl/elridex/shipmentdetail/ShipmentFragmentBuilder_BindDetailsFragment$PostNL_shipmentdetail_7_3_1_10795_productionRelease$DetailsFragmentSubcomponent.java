/*
 * Per-fragment Dagger subcomponent that injects DetailsFragment. Its nested Factory creates an
 * AndroidInjector from the fragment instance being injected.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.detail.DetailsFragment;

@Subcomponent
@PerFragment
public interface ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DetailsFragment> {
  }
}
