/*
 * Dagger module that provides the send selection screen's ViewModel, built with the SendService
 * the graph supplies and stored with the activity it is given.
 */
package nl.elridex.features.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.features.send.SendService

@Module
class SelectSendModule {

    @Provides
    fun provideSelectSendViewModel(
        activity: SelectSendActivity,
        sendService: SendService,
    ): SelectSendViewModel {
        // The activity scopes the ViewModelProvider, so the same SelectSendViewModel is returned across
        // configuration changes and the factory only runs on first creation.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and a SelectSendViewModel is always built, so the
                    // unchecked cast holds only because get asks for that class.
                    return SelectSendViewModel(sendService) as T
                }
            },
        )
            .get(SelectSendViewModel::class.java)
    }
}
