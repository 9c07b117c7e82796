/*
 * Gives a ContactDetailsViewModel scoped to the fragment, built by an inline factory from the
 * reply service, a Geocoder on the fragment's context and the id argument.
 */
package nl.elridex.addressrequest.contactdetails

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.addressrequest.services.AddressReplyService

class ContactDetailsModule {

    fun provideViewModel(
        fragment: ContactDetailsFragment,
        addressReplyService: AddressReplyService
    ): ContactDetailsViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The factory runs only when the fragment has no stored instance yet. It ignores
                // modelClass and always builds this view model.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ContactDetailsViewModel(
                        addressReplyService,
                        Geocoder(fragment.requireContext()),
                        fragment.args.id
                    ) as T
                }
            }
        ).get(ContactDetailsViewModel::class)
    }
}
