/*
 * Dagger module handing NotificationsActivity its view model, built around the notification
 * service.
 */
package nl.elridex.features.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.notification.NotificationService

@Module
class NotificationsActivityModule {

    @Provides
    fun provideViewModel(
        activity: NotificationsActivity,
        notificationService: NotificationService,
    ): NotificationsViewModel {
        // The activity scopes the ViewModelProvider, so the same NotificationsViewModel is returned across
        // configuration changes and the factory only runs on first creation.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The factory builds one concrete class whatever modelClass asks for; the get call
                // below requests that same class, so the suppressed cast holds.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The service captured here is the one from the first injection; later
                    // injections get the stored view model with that original service.
                    return NotificationsViewModel(notificationService) as T
                }
            },
        )
            .get(NotificationsViewModel::class.java)
    }
}
