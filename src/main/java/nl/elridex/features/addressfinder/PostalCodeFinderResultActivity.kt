package nl.elridex.features.addressfinder

import android.os.Bundle
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.view.FindPostalCodeComponent
import nl.elridex.services.services.address.AddressResponse
import nl.tpp.mobile.android.features.R as AppR

/**
 * The postal code finder on a screen of its own: each entry is validated and the address found is
 * shown, as on the address finder's first tab.
 */
class PostalCodeFinderResultActivity : NavigationFeaturesActivity() {

    @Inject lateinit var viewModel: FindPostalCodeViewModel

    override val layoutResource: Int get() = AppR.layout.activity_postal_code_finder_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = findViewById<FindPostalCodeComponent>(R.id.find_postal_code_component)
        component.setAddressValidationCallback { viewModel.validateAddress(it) }
        viewModel.addressValidationRequestStatus.observe(
            this,
            Observer<RequestStatus<AddressResponse>> { status ->
                when (status) {
                    is RequestStatus.Loading -> component.showLoader()
                    is RequestStatus.Success -> component.setAddressResponse(status.requireData())
                    is RequestStatus.Error -> component.setValidationError(status.error)
                    is RequestStatus.Cancelled -> Unit
                }
            },
        )
    }

    override fun track() = Unit
}
