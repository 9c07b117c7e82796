/*
 * Subcomponent through which Dagger Android injects a SelectSendActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.activity.SelectSendActivity;

@PerActivity
public interface ActivityBuilder_BindSelectSendActivity$PostNL_features_7_3_1_10795_productionRelease$SelectSendActivitySubcomponent extends AndroidInjector<SelectSendActivity> {

	/**
	 * The factory turns an activity instance into the injector that fills its fields.
	 */
	interface Factory extends AndroidInjector.Factory<SelectSendActivity> {
	}
}
