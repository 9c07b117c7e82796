/*
 * Shows one shipment's details. onResume reads the shipment key from the intent and asks the view
 * model to load it. An observer set up in onCreate turns each request status into a loader, a
 * toast plus a fragment notice, or a view update. The content container holds one fragment at a
 * time: replaceFragment swaps it in place, while trip information is pushed onto the back stack.
 * The view model is lateinit, so it must be injected before onCreate reaches the observers, or
 * accessing it throws.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewStub
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.common.wrappers.InstantApps
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.ActivityShipmentBinding
import nl.elridex.shipmentdetail.databinding.InstantAppBannerDownloadAppBinding
import nl.elridex.shipmentdetail.fragments.TripInformationFragment
import nl.elridex.shipmentdetail.instantapp.PlaystoreCampaign
import nl.tpp.mobile.android.shipmentdetail.R

class ShipmentActivity : ShipmentDetailNavigationActivity(),
    ViewBindingHolder<ActivityShipmentBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: ShipmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(ActivityShipmentBinding.inflate(layoutInflater)) {
            initBinding(this@with, this@ShipmentActivity) {
                if (InstantApps.isInstantApp(this@ShipmentActivity)) {
                    // The banner stub is used only when running as an instant app. The inflate
                    // listener must be attached before inflate() below, or the banner's button
                    // would never be bound and wired.
                    val stub = binding?.root?.findViewById<ViewStub>(R.id.shipment_download_app_container)
                    stub?.setOnInflateListener { _, inflatedView ->
                        val downloadBinding = InstantAppBannerDownloadAppBinding.bind(inflatedView)
                        downloadBinding.shipmentDownloadAppButton.applyInsetter {
                            // Only navigation bar insets are applied, as a bottom margin on the
                            // download button.
                            type(ime = false, navigationBars = true, statusBars = false, true, true) {
                                margin(bottom = true)
                            }
                        }
                        downloadBinding.shipmentDownloadAppButton.setOnClickListener {
                            analyticsUseCase.trackAction(AnalyticsKey.ZendingDetailDownloadapp)
                            // The current intent is passed along with the campaign when opening
                            // the store.
                            this@ShipmentActivity.gotoDownloadAppInPlayStore(PlaystoreCampaign.ShipmentDetailScreen, intent)
                        }
                    }
                    stub?.inflate()
                }

                // Observe
                viewModel.shipmentRequestStatus.observe(this@ShipmentActivity) { shipmentStatus ->
                    hideLoader()

                    // hideLoader above runs for every status, so Loading shows the loader again
                    // only when needed, and Cancelled leaves it hidden.
                    when (shipmentStatus) {
                        // Successful load
                        is RequestStatus.Success -> updateView(shipmentStatus.requireData())

                        // Error, notify the user and the details fragment
                        is RequestStatus.Error -> {
                            Toast.makeText(this@ShipmentActivity, shipmentStatus.error.getMessage(this@ShipmentActivity), Toast.LENGTH_SHORT).show()

                            ElriDexLogger.error(TAG(), shipmentStatus.error) { "Could not retrieve shipment information" }

                            // Only a DetailsFragment is told the load failed. Any other fragment,
                            // or an empty container, gets just the toast.
                            val fragment = supportFragmentManager.findFragmentById(R.id.shipment_content_container)
                            if (fragment is DetailsFragment) {
                                fragment.notifyLoadingFailed()
                            }
                        }

                        // Cancellations are ignored
                        is RequestStatus.Cancelled -> {}

                        // Only show loading if there is no details fragment on the screen
                        is RequestStatus.Loading -> {
                            val fragment = supportFragmentManager.findFragmentById(R.id.shipment_content_container)
                            // A reload while details are already shown keeps the existing content
                            // visible without the loader.
                            if (fragment !is DetailsFragment) {
                                showLoader()
                            }
                        }
                    }
                }
                // Each entry's key and value are forwarded to analytics as one event.
                viewModel.lorroviaEventLiveData.observe(this@ShipmentActivity) { events ->
                    events.forEach {
                        analyticsUseCase.triggerEvent(this@ShipmentActivity, it.key, it.value)
                    }
                }

                // The toolbar is set up inside the initBinding block, after the observers are
                // registered.
                this.toolbar.setup()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent lets the following onResume read its shipment key and
        // force-refresh flag. Without it, the previous key would be reloaded.
        this.intent = intent
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.shipmentRefreshMenuItem -> {
                // Returning true marks the refresh item as handled, so the superclass never sees
                // it.
                viewModel.reloadShipment()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A load starts on every resume, so coming back to this screen reloads the shipment.
        intent.getStringExtra("SHIPMENT_KEY")?.also { key: String ->
            viewModel.loadShipment(
                shipmentKey = key,
                loadLatestVersion = intent.getBooleanExtra("SHIPMENT_FORCE_REFRESH", false)
            )

            // Remove the force refresh flag so it is only used once
            if (intent.hasExtra("SHIPMENT_FORCE_REFRESH")) {
                // Once the flag is removed, later resumes load without forcing the latest version.
                intent.removeExtra("SHIPMENT_FORCE_REFRESH")
            }
        } ?: run {
            // Without a key there is nothing to show, so the activity closes.
            ElriDexLogger.error(TAG()) { "No shipment key provided in ShipmentActivity" }
            this@ShipmentActivity.finish()
        }
    }

    // Nothing to track for the activity itself
    override fun track() {}

    /**
     * Passes this activity and the shipment to requireBinding and returns the resulting binding.
     */
    fun updateView(shipment: Shipment): ActivityShipmentBinding =
        requireBinding(ShipmentActivityUpdateViewClosure(this, shipment))

    override val fragmentContainerId get() = R.id.shipment_content_container

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(fragmentContainerId, fragment)
            .commitAllowingStateLoss()
    }

    fun setTripInformationData(fragment: TripInformationFragment, shipment: Shipment?) {
        val tripInformation = shipment?.status?.enroute?.tripInformation
        val address = shipment?.status?.deliveryLocation?.address

        // If either the trip information or the delivery address is missing, the fragment is shown
        // without data.
        if (tripInformation != null && address != null) {
            fragment.setData(tripInformation, address)
        }
    }

    fun refresh() {
        viewModel.reloadShipment()
    }

    fun showTripInformationDetail() {
        analyticsUseCase.trackState(intent, AnalyticsKey.ZendingTripinformatie)

        val fragment = TripInformationFragment()
        // Only the last successful status supplies a shipment. While loading or after an error,
        // the shipment is null and no data is set.
        val statusSuccess = viewModel.shipmentRequestStatus.value as? RequestStatus.Success
        setTripInformationData(fragment, statusSuccess?.data)

        // Adding to the back stack lets Back return to the previous content fragment.
        supportFragmentManager.beginTransaction().replace(fragmentContainerId, fragment).addToBackStack(null).commit()
    }

}
