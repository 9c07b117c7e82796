/*
 * Per-activity Dagger subcomponent that injects HandleUrlActivity. Its Factory builds one injector
 * per activity instance, and PerActivity bindings are shared within that injector.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent extends AndroidInjector<HandleUrlActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HandleUrlActivity> {
  }
}
