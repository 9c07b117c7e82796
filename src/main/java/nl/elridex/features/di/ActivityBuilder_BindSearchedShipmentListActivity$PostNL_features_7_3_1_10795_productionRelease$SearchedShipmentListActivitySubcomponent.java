/*
 * Subcomponent that Dagger Android uses to perform member injection on a
 * SearchedShipmentListActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.shipment.SearchedShipmentListActivity;

@PerActivity
public interface ActivityBuilder_BindSearchedShipmentListActivity$PostNL_features_7_3_1_10795_productionRelease$SearchedShipmentListActivitySubcomponent extends AndroidInjector<SearchedShipmentListActivity> {

	/**
	 * Dagger implements this factory and calls it once for each activity instance.
	 */
	interface Factory extends AndroidInjector.Factory<SearchedShipmentListActivity> {
	}
}
