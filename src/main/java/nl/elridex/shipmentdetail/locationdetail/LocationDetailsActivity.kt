/*
 * Shows the details of one location. createIntent puts the location id into an intent extra.
 * onCreate asks the injected view model to fetch that location and observes its status. Each
 * status then shows the loader, shows an error that closes the screen, or replaces the container's
 * content with a PostOfficeDetailFragment built from the returned data.
 */
package nl.elridex.shipmentdetail.locationdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.ActivityLocationDetailBinding
import nl.elridex.shipmentdetail.di.ShipmentModuleInjector
import nl.tpp.mobile.android.shipmentdetail.R

class LocationDetailsActivity : ShipmentDetailNavigationActivity(),
    ViewBindingHolder<ActivityLocationDetailBinding> by ViewBindingHolderImpl() {

    companion object {
        private const val LOCATION_DETAILS_ID = "LOCATION_DETAILS_ID"
        private const val LOCATION_DETAILS_SELECT_POPULAR_HOURS =
            "LOCATION_DETAILS_SELECT_POPULAR_HOURS"

        @Suppress("FunctionName")
        fun createIntent(
            context: Context,
            locationId: String
        ) =
            Intent(context, LocationDetailsActivity::class.java).putExtra(LOCATION_DETAILS_ID, locationId)
    }

    @Inject
    lateinit var viewModel: LocationDetailsViewModel

    /**
     * Read lazily on first use, so a missing or non-String extra throws IllegalStateException only
     * when onCreate first reads it.
     */
    val locationId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(LOCATION_DETAILS_ID) as? String
            ?: throw IllegalStateException("Location id not passed when creating LocationDetailsActivity")
    }

    /**
     * Falls back to false when the extra is absent or is not a Boolean.
     */
    val switchToPopularHoursTab: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(LOCATION_DETAILS_SELECT_POPULAR_HOURS) as? Boolean ?: false
    }

    override fun track() {

    }

    override val moduleInjector: Class<ShipmentModuleInjector>
        get() = ShipmentModuleInjector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(ActivityLocationDetailBinding.inflate(layoutInflater), this) {
            toolbar.setup()
            // The fetch starts before the observer is attached, and LiveData delivers its latest
            // value to a new observer, so a status posted in between is still seen.
            viewModel.fetchLocationData(locationId)
            viewModel.locationLiveData.observe(this@LocationDetailsActivity) {
                // Every emission first clears the loader, so only the Loading branch leaves it
                // visible.
                hideLoader()

                when (it) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success ->
                        supportFragmentManager.beginTransaction().replace(fragmentContainerId, PostOfficeDetailFragment().also { locationDetailFragment ->
                            locationDetailFragment.setLocationJson(
                                it.requireData(),
                                locationOverrideDrawable = 2131230934,
                                switchToPopularHoursTab
                            )
                        }).commit()
                    is RequestStatus.Error -> {
                        // Both callbacks passed to showError finish the activity, so either
                        // response to the error closes this screen.
                        errorViewHelper.showError(this@LocationDetailsActivity, it.error, { finish() }, { finish() })
                    }
                    else -> hideLoader()
                }
            }
        }
    }

    /**
     * The Success branch also uses this id as the target of its replace transaction.
     */
    override val fragmentContainerId: Int
        get() = R.id.location_details_container
}
