/*
 * Declares a per-activity Dagger subcomponent that injects DownloadAppActivity. Its nested
 * Factory, an AndroidInjector.Factory, creates that injector from the activity instance being
 * injected.
 */
package nl.elridex.shipmentdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.shipmentdetail.instantapp.DownloadAppActivity;

@Subcomponent
@PerActivity
public interface ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent extends AndroidInjector<DownloadAppActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DownloadAppActivity> {
  }
}
