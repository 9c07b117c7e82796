/*
 * Supplies the activity's view model from a ViewModelProvider tied to that activity, building it
 * with the mail and notification services.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.notification.NotificationService

@Module
public class MymailEnterActivationCodeModule {

    @Provides
    public fun provideViewModel(
        activity: MymailEnterActivationCodeActivity,
        myMailService: MyMailService,
        notificationService: NotificationService
    ): MymailEnterActivationCodeViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MymailEnterActivationCodeViewModel(myMailService, notificationService) as T
                }
            }
        ).get(MymailEnterActivationCodeViewModel::class.java)
    }
}
