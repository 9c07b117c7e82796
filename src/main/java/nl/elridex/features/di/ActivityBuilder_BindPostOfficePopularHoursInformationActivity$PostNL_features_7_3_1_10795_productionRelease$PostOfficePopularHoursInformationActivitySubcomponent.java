/*
 * Dagger Android subcomponent that injects the dependencies of a
 * PostOfficePopularHoursInformationActivity into that activity's fields.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.popularhours.PostOfficePopularHoursInformationActivity;

@PerActivity
public interface ActivityBuilder_BindPostOfficePopularHoursInformationActivity$PostNL_features_7_3_1_10795_productionRelease$PostOfficePopularHoursInformationActivitySubcomponent extends AndroidInjector<PostOfficePopularHoursInformationActivity> {

	/**
	 * Dagger supplies this factory, which builds one injector for each activity instance it
	 * receives.
	 */
	interface Factory extends AndroidInjector.Factory<PostOfficePopularHoursInformationActivity> {
	}
}
