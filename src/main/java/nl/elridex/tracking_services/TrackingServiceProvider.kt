/*
 * Hands the app its AdjustService. Each call builds a new Dagger component from the caller's
 * dependencies and returns the service that component provides.
 */
package nl.elridex.tracking_services

import nl.elridex.app.tracking.AdjustService
import nl.elridex.app.tracking.TrackingServiceProviderInterface
import nl.elridex.tracking_services.di.DaggerTrackingServicesComponent
import nl.elridex.tracking_services.di.TrackingServicesComponent

class TrackingServiceProvider : TrackingServiceProviderInterface {

    /**
     * Singleton scope holds per component instance, and a new component is built here on each
     * call. Two calls therefore construct two separate services.
     */
    private fun getTrackingServicesComponent(dependencies: TrackingServiceProviderInterface.Dependencies): TrackingServicesComponent =
        DaggerTrackingServicesComponent.builder()
            .application(dependencies.application())
            .moshi(dependencies.moshi())
            .analyticsUseCase(dependencies.analyticsUseCase())
            .preferenceService(dependencies.preferenceService())
            .build()

    override fun getAdjustService(dependencies: TrackingServiceProviderInterface.Dependencies): AdjustService =
        getTrackingServicesComponent(dependencies)
            .adjustListener()
}
