/*
 * Dagger Android injector subcomponent for SelectCountryActivity's injected fields.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.shipment.countries.SelectCountryActivity;

@PerActivity
public interface ActivityBuilder_BindSelectCountryActivity$PostNL_features_7_3_1_10795_productionRelease$SelectCountryActivitySubcomponent extends AndroidInjector<SelectCountryActivity> {

	/**
	 * Factory that Dagger calls to create the injector for a given activity.
	 */
	interface Factory extends AndroidInjector.Factory<SelectCountryActivity> {
	}
}
