/*
 * Dagger Android injector subcomponent that fills the injected fields of a StampEditActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditActivity;

@PerActivity
public interface ActivityBuilder_BindStampEditActivity$PostNL_features_7_3_1_10795_productionRelease$StampEditActivitySubcomponent extends AndroidInjector<StampEditActivity> {

	/**
	 * Factory through which Dagger obtains the injector for each activity.
	 */
	interface Factory extends AndroidInjector.Factory<StampEditActivity> {
	}
}
