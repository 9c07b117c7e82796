/*
 * Subcomponent through which Dagger Android injects the members of a StampIntroActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroActivity;

@PerActivity
public interface ActivityBuilder_BindStampIntroActivity$PostNL_features_7_3_1_10795_productionRelease$StampIntroActivitySubcomponent extends AndroidInjector<StampIntroActivity> {

	/**
	 * Dagger calls this factory once for each activity instance it injects.
	 */
	interface Factory extends AndroidInjector.Factory<StampIntroActivity> {
	}
}
