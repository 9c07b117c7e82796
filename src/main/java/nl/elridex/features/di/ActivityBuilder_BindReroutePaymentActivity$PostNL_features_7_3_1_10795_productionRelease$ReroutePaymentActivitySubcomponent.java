/*
 * Injector subcomponent that Dagger Android uses for the fields of a ReroutePaymentActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.reroute.ReroutePaymentActivity;

@PerActivity
public interface ActivityBuilder_BindReroutePaymentActivity$PostNL_features_7_3_1_10795_productionRelease$ReroutePaymentActivitySubcomponent extends AndroidInjector<ReroutePaymentActivity> {

	/**
	 * Dagger creates one injector per activity instance through this factory.
	 */
	interface Factory extends AndroidInjector.Factory<ReroutePaymentActivity> {
	}
}
