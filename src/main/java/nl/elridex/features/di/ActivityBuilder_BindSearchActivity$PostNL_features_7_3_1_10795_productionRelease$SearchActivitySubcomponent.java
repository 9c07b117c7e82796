/*
 * Dagger Android subcomponent that injects dependencies into a SearchActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.shipment.search.SearchActivity;

@PerActivity
public interface ActivityBuilder_BindSearchActivity$PostNL_features_7_3_1_10795_productionRelease$SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

	/**
	 * The factory is given the activity and yields the injector for it.
	 */
	interface Factory extends AndroidInjector.Factory<SearchActivity> {
	}
}
