/*
 * Subcomponent that Dagger Android uses to inject ProfileActivity's dependencies.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.profile.ProfileActivity;

@PerActivity
public interface ActivityBuilder_BindProfileActivity$PostNL_features_7_3_1_10795_productionRelease$ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

	/**
	 * The factory takes the activity and returns its injector.
	 */
	interface Factory extends AndroidInjector.Factory<ProfileActivity> {
	}
}
