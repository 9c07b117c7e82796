/*
 * Provides the screen's view model through Dagger, built by a factory that passes in the tracking,
 * user, analytics and notification services. Getting it through a ViewModelProvider scoped to the
 * activity means an existing instance for that activity is reused instead of built again.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.TrackingService
import nl.elridex.services.services.notification.NotificationService
import nl.elridex.services.services.user.UserService

@Module
class MymailEnterActivationCodeSuccessModule {

    @Provides
    fun provideViewModel(
        activity: MymailEnterActivationCodeSuccessActivity,
        trackingService: TrackingService,
        userService: UserService,
        analyticsService: AnalyticsUseCase,
        notificationService: NotificationService
    ): MymailEnterActivationCodeSuccessViewModel {
        // The factory ignores modelClass and always builds this one view model, so the unchecked
        // cast holds only for the single get call below.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MymailEnterActivationCodeSuccessViewModel(
                    trackingService,
                    userService,
                    analyticsService,
                    notificationService
                ) as T
        }

        return ViewModelProvider(activity, viewModelFactory).get(MymailEnterActivationCodeSuccessViewModel::class.java)
    }
}
