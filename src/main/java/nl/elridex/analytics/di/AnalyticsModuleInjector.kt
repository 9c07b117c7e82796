/*
 * Builds the analytics Dagger component and injects this injector with it. The module gets the
 * application from the app component. The builder gets each further app-level dependency from that
 * same component. These are the objects AnalyticsModule needs to build the Adobe and Lorrovia
 * services. The app component must therefore already be available from the provider when inject
 * runs.
 */
package nl.elridex.analytics.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

public class AnalyticsModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {

        val component = app.provideAppComponent()

        DaggerAnalyticsComponent.builder()
            .analyticsModule(AnalyticsModule(component.application()))
            .analyticsUseCase(component.analyticsUseCase())
            .preferenceService(component.preferenceService())
            .authenticationService(component.getIsUserAuthenticatedUseCase())
            .notificationUpdateService(component.notificationUpdateService())
            .submitProfileCloudEventUseCase(component.submitProfileCloudEventUseCase())
            .flagshipAbTestAnalyticsProvider(component.flagshipAbTestAnalyticsProvider())
            .getTrackingConsentUseCase(component.getTrackingConsentUseCase())
            .getCountrySelectionUseCase(component.getCountrySelectionUseCase())
            .build()
            .inject(this)
    }
}
