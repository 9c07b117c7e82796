/*
 * Dagger supplies the unsubscribe enter-code screen with its view model, built from the MyMail
 * service on first request and then reused from the activity's store across configuration changes.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
internal class MymailUnsubscribeAddressEnterCodeModule {
    @Provides
    fun provideViewModel(activity: MymailUnsubscribeAddressEnterCodeActivity, myMailService: MyMailService): MymailUnsubscribeAddressEnterCodeViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The factory always returns this one class, which the get call below asks for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MymailUnsubscribeAddressEnterCodeViewModel(myMailService) as T
        }).get(MymailUnsubscribeAddressEnterCodeViewModel::class.java)
}
