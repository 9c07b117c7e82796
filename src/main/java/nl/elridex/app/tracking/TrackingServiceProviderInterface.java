/*
 * Supplies an AdjustService, built from a Dependencies object that the caller passes in.
 */
package nl.elridex.app.tracking;

import android.app.Application;

import com.squareup.moshi.Moshi;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.preferences.PreferenceService;

public interface TrackingServiceProviderInterface {

    AdjustService getAdjustService(Dependencies dependencies);

    /**
     * Accessors the provider can call for the application, Moshi, preferences and analytics while
     * it builds the service.
     */
    interface Dependencies {
        Application application();
        Moshi moshi();
        PreferenceService preferenceService();
        AnalyticsUseCase analyticsUseCase();
    }
}
