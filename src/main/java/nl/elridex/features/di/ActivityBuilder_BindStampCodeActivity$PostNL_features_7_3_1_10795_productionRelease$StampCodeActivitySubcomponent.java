/*
 * Dagger Android subcomponent that injects the dependencies of a StampCodeActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.stampcode.StampCodeActivity;

@PerActivity
public interface ActivityBuilder_BindStampCodeActivity$PostNL_features_7_3_1_10795_productionRelease$StampCodeActivitySubcomponent extends AndroidInjector<StampCodeActivity> {

	/**
	 * Factory that Dagger uses to create the injector for each activity.
	 */
	interface Factory extends AndroidInjector.Factory<StampCodeActivity> {
	}
}
