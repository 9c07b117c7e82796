/*
 * Injector subcomponent that Dagger Android uses for the fields of a SendACardNavHostActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.sendacard.SendACardNavHostActivity;

@PerActivity
public interface ActivityBuilder_BindSendACardNavHostActivity$PostNL_features_7_3_1_10795_productionRelease$SendACardNavHostActivitySubcomponent extends AndroidInjector<SendACardNavHostActivity> {

	/**
	 * Factory through which Dagger creates the injector from the activity instance.
	 */
	interface Factory extends AndroidInjector.Factory<SendACardNavHostActivity> {
	}
}
