/*
 * Builds StampCustomerInformationViewModel through a ViewModelProvider scoped to the activity, so
 * later lookups for the same activity get the existing instance. The factory runs only when no
 * instance exists yet and reads the CustomerInformation from the activity's launching intent at
 * that moment.
 */
package nl.elridex.features.selfiestamp.activities.customerInformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.address.AddressService

class StampCustomerInformationModule {

    fun bindViewModel(activity: StampCustomerInformationActivity, addressService: AddressService):
        StampCustomerInformationViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // modelClass is ignored; the unchecked cast holds because get below asks for this
                // exact class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val customerInformation =
                        StampCustomerInformationActivity.getCustomerInformationFromIntent(activity.intent)
                    @Suppress("UNCHECKED_CAST")
                    return StampCustomerInformationViewModel(addressService, customerInformation) as T
                }
            }
        ).get(StampCustomerInformationViewModel::class.java)
    }
}
