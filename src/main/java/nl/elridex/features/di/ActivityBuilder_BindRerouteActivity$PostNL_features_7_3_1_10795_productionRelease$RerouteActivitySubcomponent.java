/*
 * Dagger Android subcomponent that fills the injected members of a RerouteActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.reroute.RerouteActivity;

@PerActivity
public interface ActivityBuilder_BindRerouteActivity$PostNL_features_7_3_1_10795_productionRelease$RerouteActivitySubcomponent extends AndroidInjector<RerouteActivity> {

	/**
	 * Factory through which Dagger obtains the injector for each activity.
	 */
	interface Factory extends AndroidInjector.Factory<RerouteActivity> {
	}
}
