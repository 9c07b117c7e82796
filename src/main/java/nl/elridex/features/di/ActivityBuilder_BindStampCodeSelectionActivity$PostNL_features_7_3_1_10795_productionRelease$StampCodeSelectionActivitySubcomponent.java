/*
 * Dagger Android subcomponent that performs member injection on a StampCodeSelectionActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.stampcode.selection.StampCodeSelectionActivity;

@PerActivity
public interface ActivityBuilder_BindStampCodeSelectionActivity$PostNL_features_7_3_1_10795_productionRelease$StampCodeSelectionActivitySubcomponent extends AndroidInjector<StampCodeSelectionActivity> {

	/**
	 * Dagger implements this factory and calls it with the activity that needs injection.
	 */
	interface Factory extends AndroidInjector.Factory<StampCodeSelectionActivity> {
	}
}
