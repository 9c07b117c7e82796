/*
 * Declares the PerFragment Dagger subcomponent that injects PostOfficeDetailFragment. The nested
 * Factory builds its AndroidInjector from the fragment instance, so scoped bindings are shared
 * within that injector.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment;

@Subcomponent
@PerFragment
public interface ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent extends AndroidInjector<PostOfficeDetailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostOfficeDetailFragment> {
  }
}
