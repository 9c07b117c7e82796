/*
 * Dagger Android subcomponent that performs member injection on a StampOrderSummaryActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryActivity;

@PerActivity
public interface ActivityBuilder_BindStampOrderSummaryActivity$PostNL_features_7_3_1_10795_productionRelease$StampOrderSummaryActivitySubcomponent extends AndroidInjector<StampOrderSummaryActivity> {

	/**
	 * The factory receives the activity and builds the injector that fills its fields.
	 */
	interface Factory extends AndroidInjector.Factory<StampOrderSummaryActivity> {
	}
}
