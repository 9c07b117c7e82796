/*
 * Subcomponent through which Dagger Android performs member injection on a ShoppingBasketActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivity;

@PerActivity
public interface ActivityBuilder_BindShoppingBasketActivity$PostNL_features_7_3_1_10795_productionRelease$ShoppingBasketActivitySubcomponent extends AndroidInjector<ShoppingBasketActivity> {

	/**
	 * The factory takes the activity and returns the injector that fills its fields.
	 */
	interface Factory extends AndroidInjector.Factory<ShoppingBasketActivity> {
	}
}
