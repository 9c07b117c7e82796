/*
 * Provides HandleUrlActivity's view model through a factory that passes in MailboxService.
 * ViewModelProvider keeps one instance per activity, so the factory only runs when none exists
 * yet.
 */
package nl.elridex.shipmentdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.mailbox.MailboxService

@Module
class HandleUrlModule {

    @Provides
    fun provideViewModel(activity: HandleUrlActivity, mailboxService: MailboxService): HandleUrlViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HandleUrlViewModel(mailboxService) as T
        },
    ).get(HandleUrlViewModel::class.java)
}
