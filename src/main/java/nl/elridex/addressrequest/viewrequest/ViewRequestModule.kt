/*
 * Supplies the ViewRequestViewModel for a ViewRequestFragment through Dagger. It goes through
 * ViewModelProvider scoped to the fragment, so repeated lookups in the same fragment store return
 * the existing instance. The factory runs only when no instance exists yet, passing in the
 * injected services and the fragment's args.request.
 */
package nl.elridex.addressrequest.viewrequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.addressrequest.services.AddressReplyService
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.app.navigation.ModuleHandOffService

@Module
internal class ViewRequestModule {
    @Provides
    fun provideCreateRequestViewModel(
        fragment: ViewRequestFragment,
        addressReplyService: AddressReplyService,
        moduleHandOffService: ModuleHandOffService,
        addressRequestService: AddressRequestService,
    ): ViewRequestViewModel =
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // modelClass is ignored and a ViewRequestViewModel is always built, so the
                // unchecked cast holds only because get asks for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ViewRequestViewModel(
                        addressRequest = fragment.args.request,
                        addressReplyService = addressReplyService,
                        moduleHandOffService = moduleHandOffService,
                        addressRequestService = addressRequestService
                    ) as T
            }
        ).get(ViewRequestViewModel::class)
}
