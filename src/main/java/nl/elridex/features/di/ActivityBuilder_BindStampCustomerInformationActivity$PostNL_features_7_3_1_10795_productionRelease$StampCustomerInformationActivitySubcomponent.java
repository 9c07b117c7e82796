/*
 * Subcomponent that Dagger Android uses to inject the dependencies of a
 * StampCustomerInformationActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity;

@PerActivity
public interface ActivityBuilder_BindStampCustomerInformationActivity$PostNL_features_7_3_1_10795_productionRelease$StampCustomerInformationActivitySubcomponent extends AndroidInjector<StampCustomerInformationActivity> {

	/**
	 * The factory creates the injector from the activity instance, so each activity gets its own
	 * injector.
	 */
	interface Factory extends AndroidInjector.Factory<StampCustomerInformationActivity> {
	}
}
