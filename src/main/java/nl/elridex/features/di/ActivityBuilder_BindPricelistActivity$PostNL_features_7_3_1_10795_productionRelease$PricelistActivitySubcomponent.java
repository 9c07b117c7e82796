/*
 * Dagger Android subcomponent through which a PricelistActivity receives its injected members.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.pricelist.PricelistActivity;

@PerActivity
public interface ActivityBuilder_BindPricelistActivity$PostNL_features_7_3_1_10795_productionRelease$PricelistActivitySubcomponent extends AndroidInjector<PricelistActivity> {

	/**
	 * Factory that Dagger uses to obtain an injector for one PricelistActivity.
	 */
	interface Factory extends AndroidInjector.Factory<PricelistActivity> {
	}
}
