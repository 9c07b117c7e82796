/*
 * Builds the tracking Dagger component and injects into this injector. It takes each use case and
 * the tracking service from the app component, so that component must be available when inject is
 * called.
 */
package nl.elridex.tracking.di

import nl.elridex.app.di.AppComponent
import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

internal class TrackingModuleInjector : ModuleInjector() {
    public override fun inject(app: AppComponentProvider) {
        val component: AppComponent = app.provideAppComponent()
        // A new component, with a fresh TrackingModule, is built on every inject call, so repeated
        // calls create separate graphs.
        DaggerTrackingComponent.builder()
            .trackingModule(TrackingModule())
            .analyticsUseCase(component.analyticsUseCase())
            .getCountrySelectionUseCase(component.getCountrySelectionUseCase())
            .trackingService(component.trackingService())
            .onboardingFlowUseCase(component.onboardingFlowUseCase())
            .getHasGivenTrackingConsentUseCase(component.getHasGivenTrackingConsentUseCase())
            .getTrackingConsentUseCase(component.getTrackingConsentUseCase())
            .build()
            .inject(this)
    }
}
