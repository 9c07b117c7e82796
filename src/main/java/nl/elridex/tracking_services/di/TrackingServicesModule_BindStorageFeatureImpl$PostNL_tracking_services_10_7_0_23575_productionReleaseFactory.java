/*
 * Static helper that asks the given module to build the tracking service from the application and
 * the analytics use case. It passes the result through checkNotNullFromProvides, which throws
 * instead of letting a null service reach the caller.
 */
package nl.elridex.tracking_services.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.AdjustService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

public abstract class TrackingServicesModule_BindStorageFeatureImpl$PostNL_tracking_services_10_7_0_23575_productionReleaseFactory implements Factory<AdjustService> {
    public static AdjustService bindStorageFeatureImpl$PostNL_tracking_services_10_7_0_23575_productionRelease(TrackingServicesModule module,
            Application application, AnalyticsUseCase analyticsUseCase) {
        return Preconditions.checkNotNullFromProvides(module.bindStorageFeatureImpl$PostNL_tracking_services_10_7_0_23575_productionRelease(application, analyticsUseCase));
    }
}
