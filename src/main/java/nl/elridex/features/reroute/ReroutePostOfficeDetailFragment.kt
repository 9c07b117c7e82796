/*
 * Shows one post office chosen for a reroute: a small map, its name and address, opening hours in
 * tabs and a pickup-date line, then starts the reroute when the user confirms. Data arrives by
 * assigning viewData, whose observer re-renders. onViewCreated also renders once, so whichever of
 * the two happens last fills the screen. The pickup line depends on the option selected in the
 * activity-scoped RerouteViewModel. Submit writes the location and type to preferences, sets the
 * standard variant, then asks that view model to perform the reroute.
 */
package nl.elridex.features.reroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import kotlin.properties.Delegates
import android.content.Context
import nl.elridex.core.utils.DateTimeFormat
import org.threeten.bp.LocalDate

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.officedetail.PostOfficeDetailHoursAdapter
import nl.elridex.app.fragment.officedetail.detailsAddressString
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.components.view.ElriDexBanner
import nl.elridex.components.view.ElriDexMapSmall
import nl.elridex.components.view.PostOfficeAddressComponent
import nl.elridex.features.R.id
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.services.extensions.setValue
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.moshi.DateFormat
import nl.elridex.services.services.api.json.reroute.RerouteVariant
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R

import org.threeten.bp.OffsetDateTime

class ReroutePostOfficeDetailFragment : FeaturesFragment() {
    /**
     * Every assignment, null included, calls renderViewModelIntoView. That call returns without
     * change while the value is null or no view exists yet, which is why onViewCreated renders
     * again.
     */
    var viewData: ReroutePostOfficeDetailViewModel? by Delegates.observable(null) { _, _, _ ->
        renderViewModelIntoView()
    }

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var viewPagerAdapter: PostOfficeDetailHoursAdapter

    /**
     * Taken from the activity's provider, so it is the same instance any other fragment of that
     * activity gets, and it carries the selected option and location across screens.
     */
    val viewModel: RerouteViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RerouteViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateWithDataBindingUtil(
            inflater,
            R.layout.reroute_post_office_detail_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderViewModelIntoView()

        // The hours adapter reads the view model's locationJson, not viewData.location. It gets
        // the child fragment manager, so its pages are owned by this fragment.
        viewPagerAdapter = PostOfficeDetailHoursAdapter(
            requireContext(),
            viewModel.locationJson,
            childFragmentManager,
        )

        requireView().findViewById<ViewPager>(R.id.office_hours_view_pager).adapter = viewPagerAdapter
        // This runs after the adapter is set, because the tabs are built from the adapter's pages.
        requireView().findViewById<TabLayout>(R.id.office_hours_tabs)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.office_hours_view_pager))
    }

    /**
     * Returns without change when detached. A null date shows the unknown-date text. Any other
     * date is worded by formatTodayTommorrowOrLongDate and inserted into the pickup-from text.
     */
    fun renderDeliveryDate(date: OffsetDateTime?) {
        val activityContext = activity ?: return

        val deliveryDateLabel = if (date == null) {
            null
        } else {
            DateUtils().formatTodayTommorrowOrLongDate(
                activityContext,
                date,
                DateFormat.Long,
            )
        }

        requireView().findViewById<TextView>(R.id.single_option_text_view).text =
            if (date == null) {
                getString(nl.tpp.mobile.android.features.R.string.reroute_options_pickup_from_unknown_date)
            } else {
                getString(
                    nl.tpp.mobile.android.features.R.string.reroute_options_pickup_from,
                    deliveryDateLabel,
                )
            }
    }

    fun fetchDeliveryDate(): OffsetDateTime? {
        return viewModel.getDeliveryDatesOfSelectedPostOffice()
    }

    fun renderViewModelIntoView() {
        val data = viewData ?: return
        val context = context ?: return

        // Every requireView below throws when there is no view, so rendering stops here before the
        // view exists or after it is destroyed.
        if (view == null) return

        activity?.title = getString(R.string.reroute_options_post_office_title)

        val coordinate = data.location.coordinate
        // Destructuring takes the coordinate's first component as latitude and its second as
        // longitude.
        val (lat, lon) = coordinate

        requireView().findViewById<ElriDexMapSmall>(R.id.reroute_post_office_map)
            .setLocation(lat, lon)

        val address = data.location.detailsAddressString(context)

        requireView().findViewById<PostOfficeAddressComponent>(R.id.address).updateWithLocationData(
            locationName = data.location.name,
            locationAddress = address,
            locationAddressContentDescription = address?.zipcodeContentDescription(),
        )

        // The text view is made visible before any branch below, so every branch writes into a
        // shown view.
        requireView().findViewById<TextView>(R.id.single_option_text_view).setVisible(true)

        val options = data.rerouteOptions.availableRerouteOptions?.availableOptions
        val selectedOption = viewModel.selectedRerouteOption.value?.data

        // A null selection, or any option other than these two, falls to the last branch, which
        // uses the view model's delivery date for the selected post office.
        if (selectedOption is SelectedRerouteOption.HandOutOnly) {
            val handoutDate = options?.handOutOnly?.deliveryDate
            val handoutDetails = options?.handOutOnly?.extraInformation
            showHandoutInfo(
                handoutDate,
                handoutDetails
            )
        } else if (selectedOption is SelectedRerouteOption.LetterPackStationOption) {
            requireView().findViewById<TextView>(R.id.single_option_text_view).text =
                getString(R.string.reroute_options_letter_pack_station_time_info)
        } else {
            renderDeliveryDate(fetchDeliveryDate())
        }

        // The listener is set again on each render and replaces the previous one, so repeated
        // renders still give one submit per click.
        requireView().findViewById<Button>(R.id.confirm_button).setOnClickListener {
            submit()
        }
    }

    /**
     * The banner text is set only when extra information exists; otherwise its container is
     * hidden, so earlier text stays hidden. A null date shows the no-date text, a different string
     * from the unknown-date text in renderDeliveryDate.
     */
    fun showHandoutInfo(date: OffsetDateTime?, extraInformation: String?) {
        val context = context ?: return

        val hasExtraInformation = extraInformation != null
        extraInformation?.let { requireView().findViewById<ElriDexBanner>(R.id.reroute_post_office_extra_text).message = it }
        requireView().findViewById<LinearLayout>(R.id.reroute_post_office_extra_text_container).setVisible(hasExtraInformation)

        if (date == null) {
            requireView().findViewById<TextView>(R.id.single_option_text_view).text =
                getString(
                    nl.tpp.mobile.android.features.R.string.reroute_options_pickup_from_no_date,
                )
        } else {
            val deliveryDate = DateUtils().formatTodayTommorrowOrLongDate(
                context,
                date,
                DateFormat.Long,
            )
            requireView().findViewById<TextView>(R.id.single_option_text_view).text =
                getString(
                    nl.tpp.mobile.android.features.R.string.reroute_options_pickup_from,
                    deliveryDate,
                )
        }
    }

    fun submit() {
        // Without assigned data the click does nothing.
        val data = viewData ?: return

        val activity = requireActivity()

        // Both preferences are written before performReroute is called.
        featuresPreferences.ACTIVE_LOCATION_ID.setValue(data.location.locationId)
        featuresPreferences.ACTIVE_REROUTE_TYPE.setValue(RerouteAnalyticsType.PostOfficeStandard)
        viewModel.setPostOfficePickupVariant(RerouteVariant.Standard)
        viewModel.performReroute(activity)
    }

    override fun track() {
        // The location id comes from the view model's locationJson and may be null.
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.HerrouterenPostnllocatieBevestigen,
            TrackingParam.LocatieId(viewModel.locationJson?.locationId)
        )
    }
}

/** Today or tomorrow by name (as the system words them), a later date in the given style. */
fun DateUtils.formatTodayTommorrowOrLongDate(context: Context, date: OffsetDateTime, format: DateFormat): String =
    if (date.toLocalDate().toEpochDay() - LocalDate.now(date.offset).toEpochDay() in 0..1) {
        // The day difference is taken in the date's own offset. For example, a date on the 11th
        // when today is the 10th gives 1, and 0 means today; both take this branch. Yesterday (-1)
        // or two days ahead (2) use the formatted branch.
        android.text.format.DateUtils.getRelativeTimeSpanString(
            date.toInstant().toEpochMilli(), System.currentTimeMillis(), android.text.format.DateUtils.DAY_IN_MILLIS,
        ).toString()
    } else {
        // Any format other than Long maps to the short style.
        format(context, date, if (format == DateFormat.Long) DateTimeFormat.Long else DateTimeFormat.Short)
    }
