/*
 * Dagger supplies the unsubscribe request-code screen with a view model around the MyMail service;
 * the activity-scoped provider makes the factory run once and reuses the instance after
 * recreation.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
internal class MymailUnsubscribeAddressRequestCodeModule {
    @Provides
    fun provideViewModel(activity: MymailUnsubscribeAddressRequestCodeActivity, myMailService: MyMailService): MymailUnsubscribeAddressRequestCodeViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Unchecked because modelClass is ignored; get requests this exact class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MymailUnsubscribeAddressRequestCodeViewModel(myMailService) as T
        }).get(MymailUnsubscribeAddressRequestCodeViewModel::class.java)
}
