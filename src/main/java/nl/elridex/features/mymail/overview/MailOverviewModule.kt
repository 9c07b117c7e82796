/*
 * Dagger supplies the mail overview screen with its view model, built from the MyMail service only
 * when the activity's store lacks one and reused after configuration changes.
 */
package nl.elridex.features.mymail.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.features.mymail.MyMailService

@Module
class MailOverviewModule {
    @Provides
    fun provideViewModel(activity: MailOverviewActivity, myMailService: MyMailService): MailOverviewViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Unchecked cast: modelClass is ignored, which holds because get asks for
            // MailOverviewViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MailOverviewViewModel(myMailService) as T
        }).get(MailOverviewViewModel::class.java)
}
