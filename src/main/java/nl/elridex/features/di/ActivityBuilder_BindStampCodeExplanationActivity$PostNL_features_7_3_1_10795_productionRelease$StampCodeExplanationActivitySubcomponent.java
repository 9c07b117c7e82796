/*
 * Injector subcomponent that Dagger Android uses for the injected fields of a
 * StampCodeExplanationActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.stampcode.StampCodeExplanationActivity;

@PerActivity
public interface ActivityBuilder_BindStampCodeExplanationActivity$PostNL_features_7_3_1_10795_productionRelease$StampCodeExplanationActivitySubcomponent extends AndroidInjector<StampCodeExplanationActivity> {

	/**
	 * Dagger builds one injector for each activity instance through this factory.
	 */
	interface Factory extends AndroidInjector.Factory<StampCodeExplanationActivity> {
	}
}
