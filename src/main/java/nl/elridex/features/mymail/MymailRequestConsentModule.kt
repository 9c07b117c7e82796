/*
 * Dagger provides the consent request screen with a view model built around the MyMail service,
 * kept in the activity's ViewModelStore so later injections reuse the first instance.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class MymailRequestConsentModule {
    @Provides
    fun provideViewModel(activity: MymailRequestConsentActivity, myMailService: MyMailService): MymailRequestConsentViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // create ignores modelClass, so the suppressed cast is only sound because get below
            // requests exactly this class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MymailRequestConsentViewModel(myMailService) as T
        }).get(MymailRequestConsentViewModel::class.java)
}
