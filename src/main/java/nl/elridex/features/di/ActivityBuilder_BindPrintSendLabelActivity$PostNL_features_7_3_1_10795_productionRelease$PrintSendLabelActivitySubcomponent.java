/*
 * Dagger Android subcomponent that performs member injection on a PrintSendLabelActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.activity.PrintSendLabelActivity;

@PerActivity
public interface ActivityBuilder_BindPrintSendLabelActivity$PostNL_features_7_3_1_10795_productionRelease$PrintSendLabelActivitySubcomponent extends AndroidInjector<PrintSendLabelActivity> {

	/**
	 * This factory is what Dagger calls to create the injector for each activity.
	 */
	interface Factory extends AndroidInjector.Factory<PrintSendLabelActivity> {
	}
}
