/*
 * Subcomponent that lets Dagger Android inject fields into a PostalCodeFinderResultActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.addressfinder.PostalCodeFinderResultActivity;

@PerActivity
public interface ActivityBuilder_BindPostalCodeFinderResultActivity$PostNL_features_7_3_1_10795_productionRelease$PostalCodeFinderResultActivitySubcomponent extends AndroidInjector<PostalCodeFinderResultActivity> {

	/**
	 * The factory creates the injector from the activity instance being injected.
	 */
	interface Factory extends AndroidInjector.Factory<PostalCodeFinderResultActivity> {
	}
}
