/*
 * Injector subcomponent that Dagger Android uses for the dependencies of a
 * StampTypeOptionsActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsActivity;

@PerActivity
public interface ActivityBuilder_BindStampTypeOptionsActivity$PostNL_features_7_3_1_10795_productionRelease$StampTypeOptionsActivitySubcomponent extends AndroidInjector<StampTypeOptionsActivity> {

	/**
	 * Dagger implements this factory to create an injector for each activity instance.
	 */
	interface Factory extends AndroidInjector.Factory<StampTypeOptionsActivity> {
	}
}
