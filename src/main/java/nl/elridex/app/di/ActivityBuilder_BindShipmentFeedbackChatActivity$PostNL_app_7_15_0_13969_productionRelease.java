/*
 * Declares a Dagger module that registers one subcomponent for injecting
 * ShipmentFeedbackChatActivity; a parent component that includes the module gets the nested
 * Factory and calls it with the activity to obtain that activity's injector.
 */
package nl.elridex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity;

@dagger.Module(
  subcomponents = ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease.ShipmentFeedbackChatActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_app_7_15_0_13969_productionRelease {
  @Subcomponent
  @PerActivity
  public interface ShipmentFeedbackChatActivitySubcomponent extends AndroidInjector<ShipmentFeedbackChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShipmentFeedbackChatActivity> {
    }
  }
}
