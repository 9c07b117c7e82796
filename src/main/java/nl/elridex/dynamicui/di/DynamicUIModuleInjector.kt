/*
 * Builds the DynamicUI feature's Dagger component from the application's component and injects
 * this injector with it. inject fetches the app component once and passes each app-level
 * dependency to the generated builder, one setter per dependency. It then builds the component and
 * calls inject(this), so members injected into this object are set only after inject has returned.
 */
package nl.elridex.dynamicui.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

/**
 * The injection target is this injector itself, not a fragment or activity, so the component's
 * inject method must accept this type.
 */
class DynamicUIModuleInjector : ModuleInjector() {

    // Builds the DynamicUI component from the dependencies exposed by the AppComponent.
    override fun inject(app: AppComponentProvider) {
        // Fetched once and reused for every setter below, so all dependencies come from this same
        // component instance.
        val appComponent = app.provideAppComponent()

        // The builder setter names are the DynamicUI component's, and the getter names are the app
        // component's. They do not always match: applicationStateObserver takes
        // applicationState(), uploadFileUseCase takes fileUploadUseCase() and
        // getWithOptionalAuthenticatedUserUseCase takes getWithOptionalAccessTokenUseCase().
        // Renaming a binding on one side therefore does not rename it on the other, and both lines
        // must be kept in step.
        DaggerDynamicUIComponent.builder()
            .getIsUserAuthenticatedUseCase(appComponent.getIsUserAuthenticatedUseCase())
            .dateUtilsFormatter(appComponent.dateUtilsFormatter())
            .imageLoader(appComponent.imageLoader())
            .deleteTrackingConsentUseCase(appComponent.deleteTrackingConsentUseCase())
            .updateDebugOptionsUseCase(appComponent.updateDebugOptionsUseCase())
            .updateLanguageSelectionUseCase(appComponent.updateLanguageSelectionUseCase())
            .getAndUpdateShownAnimationUseCase(appComponent.getAndUpdateShownAnimationUseCase())
            .getFileShareIntentUseCase(appComponent.getFileShareIntentUseCase())
            .getScreenFromComponentStorageUseCase(appComponent.getScreenFromComponentStorageUseCase())
            .putScreenInComponentStorageUseCase(appComponent.putScreenInComponentStorageUseCase())
            .updateMockHeadersUseCase(appComponent.updateMockHeadersUseCase())
            .getPersistentValuesUseCase(appComponent.getPersistentValuesUseCase())
            .storePersistentValuesUseCase(appComponent.storePersistentValuesUseCase())
            .setRefreshTagsUseCase(appComponent.setRefreshTagsUseCase())
            .getRefreshTagsFlowUseCase(appComponent.getRefreshTagsFlowUseCase())
            .invalidatePushTokenUseCase(appComponent.invalidatePushTokenUseCase())
            .analyticsUseCase(appComponent.analyticsUseCase())
            .notificationUpdateService(appComponent.notificationUpdateService())
            .splitInstallLoader(appComponent.splitInstallLoader())
            .chatBotUriBuilder(appComponent.chatBotUriBuilder())
            .storeReviewUseCase(appComponent.storeReviewUseCase())
            .applicationStateObserver(appComponent.applicationState())
            .activityLifecycleHelper(appComponent.activityLifecycleHelper())
            .submitLocationSearchFormUseCase(appComponent.submitLocationSearchFormUseCase())
            .uploadFileUseCase(appComponent.fileUploadUseCase())
            .loginUserUseCase(appComponent.loginUserUseCase())
            .logoutUserUseCase(appComponent.logoutUserUseCase())
            .invalidateAccessTokenUseCase(appComponent.invalidateAccessTokenUseCase())
            .invalidateRefreshTokenUseCase(appComponent.invalidateRefreshTokenUseCase())
            .getDebugBuildInfoUseCase(appComponent.getDebugBuildInfoUseCase())
            .getWithOptionalAuthenticatedUserUseCase(appComponent.getWithOptionalAccessTokenUseCase())
            .chatbotSessionManager(appComponent.chatbotSessionManager())
            .getCountrySelectionUseCase(appComponent.getCountrySelectionUseCase())
            .getRemoteScreenUseCase(appComponent.getRemoteScreenUseCase())
            .getPTRLastUpdatedUseCase(appComponent.getPTRLastUpdatedUseCase())
            .setPTRLastUpdatedUseCase(appComponent.setPTRLastUpdatedUseCase())
            .updateCountrySelectionUseCase(appComponent.updateCountrySelectionUseCase())
            .submitCommandActionUseCase(appComponent.submitCommandActionUseCase())
            .submitCommandSideEffectUseCase(appComponent.submitCommandSideEffectUseCase())
            .submitFormUseCase(appComponent.submitFormUseCase())
            .build()
            .inject(this)
    }
}
