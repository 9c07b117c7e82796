/*
 * Hosts the address request flow in one activity. onCreate inflates the view binding and then
 * attaches the address_request navigation graph to the nav host, passing the launching intent's
 * extras as the graph's arguments. On back press it reads the boolean extra set by
 * AddressRequestProvider. It reports a cancellation to analytics only when that extra is true and
 * no fragment back stack entries remain.
 */
package nl.elridex.addressrequest

import nl.elridex.addressrequest.R
import android.os.Bundle
import androidx.navigation.findNavController
import nl.elridex.addressrequest.databinding.ActivityAddressRequestBinding
import nl.elridex.addressrequest.di.AddressRequestModuleInjector
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

class AddressRequestActivity : ViewBindingBaseActivity(), ViewBindingHolder<ActivityAddressRequestBinding> by ViewBindingHolderImpl() {

    override val moduleInjector: Class<AddressRequestModuleInjector> = AddressRequestModuleInjector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding(ActivityAddressRequestBinding.inflate(layoutInflater), this) {
            findNavController(R.id.address_request_nav_host_fragment).setGraph(R.navigation.address_request, intent.extras)
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // The nullable cast yields null when the extra is absent, so the check below fires only on
        // an explicit true.
        val addressRequestForResultIntent = intent.getSerializableExtra("ADDRESS_REQUEST_FOR_RESULT_INTENT") as Boolean?

        // Leaving the flow entirely while opened for a result counts as a cancelled request
        if (supportFragmentManager.backStackEntryCount == 0 && addressRequestForResultIntent == true) {
            analyticsUseCase.trackAction(AnalyticsKey.AdreskeuzeAdresverzoekGeannuleerd)
        }
    }

    override fun track() {}
}
