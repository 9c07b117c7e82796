/*
 * Subcomponent that Dagger Android uses to inject a ShipmentFeedbackChatActivity, which lives in
 * the app package, not the features package.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity;

@PerActivity
public interface ActivityBuilder_BindShipmentFeedbackChatActivity$PostNL_features_7_3_1_10795_productionRelease$ShipmentFeedbackChatActivitySubcomponent extends AndroidInjector<ShipmentFeedbackChatActivity> {

	/**
	 * The factory builds one injector per activity instance.
	 */
	interface Factory extends AndroidInjector.Factory<ShipmentFeedbackChatActivity> {
	}
}
