/*
 * Dagger Android injector subcomponent for ShipmentWidgetInformationActivity, filling that
 * activity's injected fields when it is created.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.shipment.widget.ShipmentWidgetInformationActivity;

@PerActivity
public interface ActivityBuilder_BindShipmentWidgetInformationActivity$PostNL_features_7_3_1_10795_productionRelease$ShipmentWidgetInformationActivitySubcomponent extends AndroidInjector<ShipmentWidgetInformationActivity> {

	/**
	 * Dagger implements this factory to produce the injector for a given activity.
	 */
	interface Factory extends AndroidInjector.Factory<ShipmentWidgetInformationActivity> {
	}
}
