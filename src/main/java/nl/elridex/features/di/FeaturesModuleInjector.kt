/*
 * Builds the features Dagger component by handing it dependencies taken from the app-wide
 * component, then uses it to inject this injector and a new features initializer. The app
 * component is the only source: each builder setter gets the result of one app component accessor,
 * and the app component itself is passed in too. Order matters after build: this object is
 * injected first, then the initializer is injected, and only then is its init run.
 */
package nl.elridex.features.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector
import nl.elridex.features.FeaturesInitializer

internal class FeaturesModuleInjector : ModuleInjector() {

    /**
     * Each call builds a fresh features component and initializer and runs init again, so calling
     * it more than once repeats the whole setup.
     */
    override fun inject(app: AppComponentProvider) {
        // Fetched once and reused for every builder setter below.
        val component = app.provideAppComponent()
        // Most setters take the accessor of the same name, but applicationStateObserver takes
        // applicationState() and uploadFileUseCase takes fileUploadUseCase(). Leaving out a setter
        // for a required dependency makes build throw.
        val featuresComponent = DaggerFeaturesComponent.builder()
            .featuresModule(FeaturesModule())
            .splitInstallLoader(component.splitInstallLoader())
            .analyticsUseCase(component.analyticsUseCase())
            .trackingService(component.trackingService())
            .remoteConfigService(component.remoteConfigService())
            .clearComponentStorageUseCase(component.clearComponentStorageUseCase())
            .getThemeFlowUseCase(component.getThemeFlowUseCase())
            .observeUnsupportedLanguageWarningUseCase(component.observeUnsupportedLanguageWarningUseCase())
            .dismissUnsupportedLanguageWarningUseCase(component.dismissUnsupportedLanguageWarningUseCase())
            .getAdvertisementConsentContentUseCase(component.getAdvertisementConsentContentUseCase())
            .updateAdvertisementConsentUseCase(component.updateAdvertisementConsentUseCase())
            .setHasCompletedAdvertisementConsentUseCase(component.setHasCompletedAdvertisementConsentUseCase())
            .getTermsAndConditionsContentUseCase(component.getTermsAndConditionsContentUseCase())
            .updateTermsAndConditionsUseCase(component.updateTermsAndConditionsUseCase())
            .setHasCompletedTermsAndConditionsUseCase(component.setHasCompletedTermsAndConditionsUseCase())
            .onboardingFlowUseCase(component.onboardingFlowUseCase())
            .shipmentWidgetUpdateBroadcaster(component.shipmentWidgetUpdateBroadcaster())
            .errorViewHelper(component.errorViewHelper())
            .flagshipService(component.flagshipService())
            .dateUtilsFormatter(component.dateUtilsFormatter())
            .imageLoader(component.imageLoader())
            .deleteTrackingConsentUseCase(component.deleteTrackingConsentUseCase())
            .updateDebugOptionsUseCase(component.updateDebugOptionsUseCase())
            .getAndUpdateShownAnimationUseCase(component.getAndUpdateShownAnimationUseCase())
            .getFileShareIntentUseCase(component.getFileShareIntentUseCase())
            .getScreenFromComponentStorageUseCase(component.getScreenFromComponentStorageUseCase())
            .putScreenInComponentStorageUseCase(component.putScreenInComponentStorageUseCase())
            .updateMockHeadersUseCase(component.updateMockHeadersUseCase())
            .getPersistentValuesUseCase(component.getPersistentValuesUseCase())
            .storePersistentValuesUseCase(component.storePersistentValuesUseCase())
            .setRefreshTagsUseCase(component.setRefreshTagsUseCase())
            .getRefreshTagsFlowUseCase(component.getRefreshTagsFlowUseCase())
            .invalidatePushTokenUseCase(component.invalidatePushTokenUseCase())
            .notificationUpdateService(component.notificationUpdateService())
            .chatBotUriBuilder(component.chatBotUriBuilder())
            .storeReviewUseCase(component.storeReviewUseCase())
            .applicationStateObserver(component.applicationState())
            .activityLifecycleHelper(component.activityLifecycleHelper())
            .submitLocationSearchFormUseCase(component.submitLocationSearchFormUseCase())
            .uploadFileUseCase(component.fileUploadUseCase())
            .loginUserUseCase(component.loginUserUseCase())
            .logoutUserUseCase(component.logoutUserUseCase())
            .invalidateAccessTokenUseCase(component.invalidateAccessTokenUseCase())
            .invalidateRefreshTokenUseCase(component.invalidateRefreshTokenUseCase())
            .getIsUserAuthenticatedUseCase(component.getIsUserAuthenticatedUseCase())
            .getAppUpdateRequestedAtUseCase(component.getAppUpdateRequestedAtUseCase())
            .setAppUpdateRequestedAtUseCase(component.setAppUpdateRequestedAtUseCase())
            .getDebugBuildInfoUseCase(component.getDebugBuildInfoUseCase())
            .updateLanguageSelectionUseCase(component.updateLanguageSelectionUseCase())
            .chatbotSessionManager(component.chatbotSessionManager())
            .getAuthStateFlowUseCase(component.getAuthStateFlowUseCase())
            .postDeeplinkActionUseCase(component.postDeeplinkActionUseCase())
            .getCountrySelectionUseCase(component.getCountrySelectionUseCase())
            .getRemoteScreenUseCase(component.getRemoteScreenUseCase())
            .getPTRLastUpdatedUseCase(component.getPTRLastUpdatedUseCase())
            .setPTRLastUpdatedUseCase(component.setPTRLastUpdatedUseCase())
            .updateCountrySelectionUseCase(component.updateCountrySelectionUseCase())
            .submitCommandActionUseCase(component.submitCommandActionUseCase())
            .submitCommandSideEffectUseCase(component.submitCommandSideEffectUseCase())
            .submitFormUseCase(component.submitFormUseCase())
            .appComponent(component)
            .build()
        // Performs member injection on this injector from the component built above.
        featuresComponent.inject(this)
        // The Application comes from a second provideAppComponent call rather than the component
        // already held in component.
        FeaturesInitializer(app.provideAppComponent().application()).apply {
            featuresComponent.inject(this)
            // Runs after inject on the line above, so init sees its injected members set; swapping
            // the two calls would run init before they are filled.
            init()
        }
    }
}
