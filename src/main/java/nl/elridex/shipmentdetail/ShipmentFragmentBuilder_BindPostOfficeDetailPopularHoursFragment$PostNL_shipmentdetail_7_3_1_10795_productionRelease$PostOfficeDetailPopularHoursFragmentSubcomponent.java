/*
 * Declares a PerFragment Dagger subcomponent injecting PostOfficeDetailPopularHoursFragment. The
 * nested Factory turns the fragment instance into its AndroidInjector, and bindings in that scope
 * live as long as the injector.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment;

@Subcomponent
@PerFragment
public interface ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent extends AndroidInjector<PostOfficeDetailPopularHoursFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostOfficeDetailPopularHoursFragment> {
  }
}
