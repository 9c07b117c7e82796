/*
 * Builds the debug screen's view model through a ViewModelProvider scoped to the activity, so the
 * factory runs only when no instance exists yet and the same instance is kept across configuration
 * changes.
 */
package nl.elridex.tracking.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisDebugPreference

class TrackingDebugModule {

    fun provideViewModel(
        activity: TrackingDebugActivity,
        trackingService: TrackingService,
        apsisDebugPreference: ApsisDebugPreference,
    ): TrackingDebugViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    // The factory ignores modelClass; the cast holds because get below asks for
                    // exactly this class.
                    return TrackingDebugViewModel(trackingService, apsisDebugPreference) as T
                }
            },
        ).get(TrackingDebugViewModel::class.java)
    }
}
