/*
 * Wires the postal code component to the injected ViewModel. The component's validation callback
 * starts a lookup, and the status LiveData, observed with this activity as lifecycle owner, drives
 * the loader, the shown response and the error. An address passed in the starting intent fills the
 * form first. The result becomes OK with the ViewModel's address only after a successful response
 * leaves the ViewModel valid, so leaving without one returns the default cancelled result.
 */
package nl.elridex.features.addressfinder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.view.FindPostalCodeComponent
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.api.json.v4.Address
import nl.tpp.mobile.android.features.R as AppR

/**
 * The postal code finder on a screen of its own: each entry is validated and the address found is
 * shown, as on the address finder's first tab, and handed back to the address form that opened it.
 */
class PostalCodeFinderResultActivity : NavigationFeaturesActivity() {

    /**
     * Provided by PostalCodeFinderModule from this activity's own ViewModelProvider, so it is the
     * same instance after a configuration change.
     */
    @Inject lateinit var viewModel: FindPostalCodeViewModel

    override val layoutResource: Int get() = AppR.layout.activity_postal_code_finder_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = findViewById<FindPostalCodeComponent>(R.id.find_postal_code_component)
        (intent.getSerializableExtra(EXTRA_ADDRESS) as Address?)?.let(component::fillFormWith)
        // Every entry goes to validateAddress, which cancels the previous lookup job before
        // starting a new one.
        component.addressValidationCallback = { viewModel.validateAddress(it) }
        viewModel.addressValidationRequestStatus.observe(
            this,
            Observer<RequestStatus<AddressResponse>> { status ->
                when (status) {
                    is RequestStatus.Loading -> component.showLoader()
                    is RequestStatus.Success -> {
                        component.setAddressResponse(status.requireData())
                        // setResult runs again on each valid success, so the caller receives the
                        // last valid address found before the screen closes.
                        if (viewModel.isValid) setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, viewModel.address))
                    }
                    is RequestStatus.Error -> component.setValidationError(status.error)
                    is RequestStatus.Cancelled -> Unit
                }
            },
        )
    }

    override fun track() = Unit

    companion object {
        /**
         * The same key carries the address both ways: in the starting intent as the prefill and in
         * the result.
         */
        private const val EXTRA_ADDRESS = "POSTAL_CODE_FINDER_ADDRESS"

        fun createIntent(context: Context, address: Address?) =
            Intent(context, PostalCodeFinderResultActivity::class.java).putExtra(EXTRA_ADDRESS, address)

        /**
         * The cast is to a non-null Address, so an intent that holds no address under this key
         * makes it throw.
         */
        fun getAddressFromIntent(intent: Intent) = intent.getSerializableExtra(EXTRA_ADDRESS) as Address
    }
}
