/*
 * Builds an analytics Dagger component on demand and returns its AnalyticsService. Every
 * dependency it needs is pulled from the application's app component.
 */
package nl.elridex.analytics

import nl.elridex.analytics.di.AnalyticsModule
import nl.elridex.analytics.di.DaggerAnalyticsComponent
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.tracking.analytics.AnalyticsProviderInterface
import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface

class AnalyticsServiceProvider : AnalyticsProviderInterface {
    /**
     * Each call builds a fresh component, so any scoping inside it lasts only for that result.
     * Dagger's build() throws if a required dependency was not supplied.
     */
    override fun getAnalyticsService(application: ElriDexApplication): AnalyticsServiceInterface {
        val appComponent = application.provideAppComponent()
        return DaggerAnalyticsComponent.builder()
            .analyticsModule(AnalyticsModule(appComponent.application()))
            .analyticsUseCase(appComponent.analyticsUseCase())
            .preferenceService(appComponent.preferenceService())
            .authenticationService(appComponent.getIsUserAuthenticatedUseCase())
            .notificationUpdateService(appComponent.notificationUpdateService())
            .submitProfileCloudEventUseCase(appComponent.submitProfileCloudEventUseCase())
            .flagshipAbTestAnalyticsProvider(appComponent.flagshipAbTestAnalyticsProvider())
            .getTrackingConsentUseCase(appComponent.getTrackingConsentUseCase())
            .getCountrySelectionUseCase(appComponent.getCountrySelectionUseCase())
            .build()
            .analyticsService()
    }
}
