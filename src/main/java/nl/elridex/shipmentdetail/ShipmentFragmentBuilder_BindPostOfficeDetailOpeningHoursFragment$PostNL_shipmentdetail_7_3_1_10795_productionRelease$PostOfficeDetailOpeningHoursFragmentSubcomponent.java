/*
 * Dagger subcomponent under the PerFragment scope that injects
 * PostOfficeDetailOpeningHoursFragment. Its Factory, an AndroidInjector.Factory, receives the
 * fragment instance and returns the injector that fills its dependencies.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment;

@Subcomponent
@PerFragment
public interface ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent extends AndroidInjector<PostOfficeDetailOpeningHoursFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostOfficeDetailOpeningHoursFragment> {
  }
}
