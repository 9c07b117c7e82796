/*
 * Dagger Android subcomponent that performs member injection on a
 * SendACardCardPreviewFullscreenActivity.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.sendacard.cardpreview.fullscreen.SendACardCardPreviewFullscreenActivity;

@PerActivity
public interface ActivityBuilder_BindSendACardCardPreviewFullscreenActivity$PostNL_features_7_3_1_10795_productionRelease$SendACardCardPreviewFullscreenActivitySubcomponent extends AndroidInjector<SendACardCardPreviewFullscreenActivity> {

	/**
	 * Dagger supplies this factory and uses it to build an injector for each activity instance it
	 * injects.
	 */
	interface Factory extends AndroidInjector.Factory<SendACardCardPreviewFullscreenActivity> {
	}
}
