/*
 * Maps each status of loading the address-request module onto the fragment's UI: a loader while
 * loading, the module's screen on success, and a retryable error on failure.
 */
package nl.elridex.features.shipment

import androidx.lifecycle.Observer

import nl.elridex.app.RequestStatus
import nl.elridex.app.addressrequest.AddressRequestProviderInterface

import org.threeten.bp.Instant

class AbstractShipmentOverviewFragmentOnViewCreatedClosure12<T>(
    private val fragment: AbstractShipmentOverviewFragment
) : Observer<RequestStatus<AddressRequestProviderInterface>> {
    override fun onChanged(status: RequestStatus<AddressRequestProviderInterface>) {
        // Hiding first on every update means only a Loading status leaves the loader visible.
        fragment.hideLoader()
        if (status is RequestStatus.Loading) {
            fragment.showLoader()
        } else if (status is RequestStatus.Success) {
            // The promo-hidden preference is stamped with the current instant before the module's
            // intent is started.
            fragment.featuresPreferences.ADDRESS_REQUEST_PROMO_HIDDEN.set(Instant.now())
            fragment.startActivity(status.requireData().getAddressRequestIntent(fragment.requireContext(), false))
        } else if (status is RequestStatus.Error) {
            // The error's action retries by asking the view model to load the module again.
            fragment.errorViewHelper.showError(fragment.context, status.error, {
                fragment.viewModel.loadAddressRequestModule()
            })
        }
    }
}
