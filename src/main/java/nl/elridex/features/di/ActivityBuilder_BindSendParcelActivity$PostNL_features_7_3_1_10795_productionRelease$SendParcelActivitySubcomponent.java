/*
 * Dagger Android subcomponent that injects the dependencies of a SendParcelActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.send.SendParcelActivity;

@PerActivity
public interface ActivityBuilder_BindSendParcelActivity$PostNL_features_7_3_1_10795_productionRelease$SendParcelActivitySubcomponent extends AndroidInjector<SendParcelActivity> {

	/**
	 * Dagger calls this factory to obtain the injector for each activity.
	 */
	interface Factory extends AndroidInjector.Factory<SendParcelActivity> {
	}
}
