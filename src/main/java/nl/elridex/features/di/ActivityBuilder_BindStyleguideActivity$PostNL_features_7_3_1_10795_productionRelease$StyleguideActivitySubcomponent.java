/*
 * Subcomponent through which Dagger Android injects a StyleguideActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.styleguide.StyleguideActivity;

@PerActivity
public interface ActivityBuilder_BindStyleguideActivity$PostNL_features_7_3_1_10795_productionRelease$StyleguideActivitySubcomponent extends AndroidInjector<StyleguideActivity> {

	/**
	 * Factory that Dagger calls to build the injector for each activity.
	 */
	interface Factory extends AndroidInjector.Factory<StyleguideActivity> {
	}
}
