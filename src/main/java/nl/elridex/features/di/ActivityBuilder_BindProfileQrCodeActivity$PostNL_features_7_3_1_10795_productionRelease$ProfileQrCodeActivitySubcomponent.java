/*
 * Subcomponent through which Dagger Android injects a ProfileQrCodeActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.profile.qrcode.ProfileQrCodeActivity;

@PerActivity
public interface ActivityBuilder_BindProfileQrCodeActivity$PostNL_features_7_3_1_10795_productionRelease$ProfileQrCodeActivitySubcomponent extends AndroidInjector<ProfileQrCodeActivity> {

	/**
	 * The factory builds the injector from the activity that is about to be injected.
	 */
	interface Factory extends AndroidInjector.Factory<ProfileQrCodeActivity> {
	}
}
