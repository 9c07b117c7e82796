/*
 * Dagger Android subcomponent that injects the fields of a StampTypeSelectionActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionActivity;

@PerActivity
public interface ActivityBuilder_BindStampTypeSelectionActivity$PostNL_features_7_3_1_10795_productionRelease$StampTypeSelectionActivitySubcomponent extends AndroidInjector<StampTypeSelectionActivity> {

	/**
	 * The factory takes the activity being injected and returns an injector for it.
	 */
	interface Factory extends AndroidInjector.Factory<StampTypeSelectionActivity> {
	}
}
