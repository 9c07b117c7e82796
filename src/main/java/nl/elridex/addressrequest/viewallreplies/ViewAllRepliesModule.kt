/*
 * Builds the reply-list fragment's view model through a ViewModelProvider scoped to that fragment.
 * An inline factory passes the reply service and hand-off service to the view model's constructor.
 */
package nl.elridex.addressrequest.viewallreplies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.addressrequest.services.AddressReplyService
import nl.elridex.app.navigation.ModuleHandOffService

internal class ViewAllRepliesModule {

    fun provideCreateRequestViewModel(fragment: ViewAllRepliesFragment, addressReplyService: AddressReplyService, moduleHandOffService: ModuleHandOffService): ViewAllRepliesViewModel {
        // The provider reuses an instance already stored for this fragment. The factory then runs
        // only on the first request, and arguments passed on later calls are not used.
        return ViewModelProvider(fragment, object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ViewAllRepliesViewModel(addressReplyService, moduleHandOffService) as T
            }
        }).get(ViewAllRepliesViewModel::class)
    }
}
