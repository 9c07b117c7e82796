/*
 * Tells Dagger how to create AdjustService from the Application and AnalyticsUseCase supplied to
 * the component.
 */
package nl.elridex.tracking_services.di

import android.app.Application

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import nl.elridex.app.tracking.AdjustService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.tracking_services.AdjustTrackingService

@Module
internal class TrackingServicesModule {
    @Provides
    @Singleton
    @JvmName("bindStorageFeatureImpl\$PostNL_tracking_services_10_7_0_23575_productionRelease")
    internal fun bindStorageFeatureImpl(application: Application, analyticsUseCase: AnalyticsUseCase): AdjustService =
        AdjustTrackingService(application, analyticsUseCase)
}
