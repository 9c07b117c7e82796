/*
 * Shows one location's details: name and address, a route button, a map position and, except for
 * letter boxes, tabbed opening hours. setLocationJson stores the location, an optional map
 * drawable and the tab choice, and renders straight away when a binding exists. onViewCreated
 * renders again, moves the map and builds the hours pager, so the location may be supplied before
 * or after the view is created. track reports the location id, and two LocationJson extensions
 * build the address text and opening-hours data used for display.
 */
package nl.elridex.app.fragment.officedetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.app.R
import nl.elridex.app.databinding.PostOfficeDetailFragmentBinding
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.components.view.OpeningHoursViewData
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType

/**
 * The [PostOfficeDetailFragment] provides the user with more an overview of information about the given post office.
 */
class PostOfficeDetailFragment :
    ViewBindingBaseFragment(),
    ViewBindingHolder<PostOfficeDetailFragmentBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: PostOfficeDetailViewModel

    private var viewPagerAdapter: PostOfficeDetailHoursAdapter? = null
    private var locationJson: LocationJson? = null
    private var selectPopularHoursTab: Boolean = false

    @DrawableRes
    private var locationOverrideDrawable: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Pads the container's bottom by the navigation bar inset so the content is not drawn
        // under it.
        return initBinding(PostOfficeDetailFragmentBinding.inflate(layoutInflater, container, false), this) {
            postOfficeDetailContainer.applyInsetter {
                type(navigationBars = true) { padding(bottom = true) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the case where setLocationJson ran before the view existed, when its own render
        // found no binding and did nothing.
        renderViewModelIntoView()

        // Move the map and set the coordinate.
        locationJson?.coordinate?.let { (lat, lng) ->
            requireBinding { postOfficeDetailMapView.setLocation(lat, lng) }
        }

        initViewPager()
    }

    /**
     * Initialize the [ViewPager] to show the opening hours.
     */
    fun initViewPager() = requireBinding {
        // A null locationJson is not a LetterBox, so it goes to the else branch and the adapter
        // receives null.
        if (locationJson?.locationType == LocationType.LetterBox) {
            // If the post office is of type letter drop off point, do not show the opening hours.
            officeHoursTabs.isGone = true
            officeHoursViewPager.isGone = true
        } else {
            // The child fragment manager scopes the adapter's fragments to this fragment.
            viewPagerAdapter = PostOfficeDetailHoursAdapter(requireContext(), locationJson, childFragmentManager)
            officeHoursViewPager.adapter = viewPagerAdapter
            // TabLayout makes one tab per adapter page, titled from the adapter.
            officeHoursTabs.setupWithViewPager(officeHoursViewPager)

            if (selectPopularHoursTab) {
                // Index 1 is the second tab; if the adapter has fewer than two pages getTabAt
                // returns null and nothing is selected.
                officeHoursTabs.getTabAt(1)?.select()
            }
        }
    }

    /**
     * Render the location data into the view.
     */
    fun renderViewModelIntoView(): PostOfficeDetailFragmentBinding? = binding?.also {
        // Without a location only the drawable override below is applied.
        locationJson?.let { location ->
            // Set the address layout.
            val locationAddress = location.detailsAddressString(requireContext())
            // The content description is null whenever the address string is null.
            it.address.updateWithLocationData(
                locationName = location.name,
                locationAddress = locationAddress,
                locationAddressContentDescription = locationAddress?.zipcodeContentDescription()
            )

            // Opens a directions request with destination "lat,lng" and api=1, for example
            // destination=52.1,5.1, through ACTION_VIEW so the system chooses the handling app.
            it.route.setOnClickListener {
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://www.google.com/maps/dir/"
                        ).buildUpon().appendQueryParameter(
                            "destination",
                            "${location.coordinate.latitude},${location.coordinate.longitude}"
                        ).appendQueryParameter("api", "1").build()
                    )
                )
            }
        }

        // Without an override the map view keeps its current image.
        locationOverrideDrawable?.let { selectedDrawable ->
            it.postOfficeDetailMapView.updateLocationImage(selectedDrawable)
        }
    }

    fun setLocationJson(
        locationJson: LocationJson,
        @DrawableRes locationOverrideDrawable: Int? = null,
        selectPopularHoursTab: Boolean = false
    ) {
        // Fields are set before rendering so a later onViewCreated can apply them if no binding
        // exists yet.
        this.locationOverrideDrawable = locationOverrideDrawable
        this.locationJson = locationJson
        this.selectPopularHoursTab = selectPopularHoursTab
        renderViewModelIntoView()
    }

    /**
     * The location id is null when no location has been set.
     */
    override fun track() {
        analyticsUseCase.trackState(
            activity?.intent,
            AnalyticsKey.PostnllocatieDetail,
            TrackingParam.LocatieId(locationJson?.locationId)
        )
    }
}

/**
 * A known address wins; a LetterBox without one gets the localized letterbox text; any other
 * location without an address returns null.
 */
fun LocationJson.detailsAddressString(context: Context): String? {
    return when {
        address != null -> address?.formatted
        locationType == LocationType.LetterBox -> context.getString(R.string.letterbox)
        else -> null
    }
}

/**
 * Bundles the day, hour and accessibility strings from LocationJson's helpers into one view-data
 * object.
 */
fun LocationJson.openingHoursViewData(context: Context) = OpeningHoursViewData(
    businessDays = getBusinessDaysString(context),
    businessHours = getBusinessHoursString(context),
    contentDescription = getContentDescriptionString(context)
)
