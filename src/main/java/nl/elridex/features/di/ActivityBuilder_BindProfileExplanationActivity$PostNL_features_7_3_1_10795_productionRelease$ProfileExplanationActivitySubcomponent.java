/*
 * Dagger Android injector subcomponent for ProfileExplanationActivity, covering that activity's
 * injected fields.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.profile.explanation.ProfileExplanationActivity;

@PerActivity
public interface ActivityBuilder_BindProfileExplanationActivity$PostNL_features_7_3_1_10795_productionRelease$ProfileExplanationActivitySubcomponent extends AndroidInjector<ProfileExplanationActivity> {

	/**
	 * Dagger implements this factory to create an injector for each activity instance.
	 */
	interface Factory extends AndroidInjector.Factory<ProfileExplanationActivity> {
	}
}
