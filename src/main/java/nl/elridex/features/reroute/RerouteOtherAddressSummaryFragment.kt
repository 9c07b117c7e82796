/*
 * Shows the confirmation summary for rerouting a delivery to another address and lets the user
 * submit it. The fragment shares an activity-scoped RerouteViewModel. When its
 * selectedRerouteOption LiveData emits an other-address selection, updateUI fills in the price,
 * date, time and address, and asks the view model to geocode that address. The geocode result
 * arrives through a second LiveData and positions the small map. Submitting stores the reroute
 * type in preferences before calling performReroute, so that value is already set when the reroute
 * starts.
 */
package nl.elridex.features.reroute

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.app.fragment.NavigationFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.components.view.ElriDexMapSmall
import nl.elridex.features.R as FeaturesR
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.v4.RerouteOptionVariant
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressOtherDayItemTime
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import nl.elridex.services.services.api.json.v4.SimpleReroutingTimeframe
import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.core.utils.DateTimeFormat
import nl.elridex.core.utils.DateUtils
import nl.elridex.core.utils.StringUtils
import nl.tpp.mobile.android.features.R
import org.threeten.bp.OffsetDateTime

class RerouteOtherAddressSummaryFragment : NavigationFragment() {

    @Inject
    lateinit var featuresPreferences: FeaturesPreferences

    /**
     * The provider is keyed on the activity, so choices made on other reroute screens in the same
     * activity are visible here; being lazy, it is first resolved on use and needs an attached
     * activity.
     */
    val viewModel: RerouteViewModel by lazy {
        ViewModelProvider(requireActivity())[RerouteViewModel::class.java]
    }

    /**
     * A null time means no day was picked, which shows the no-time-frame title instead of a
     * long-format date.
     */
    fun getDeliveryDate(context: Context, time: OffsetDateTime?): String = if (time != null) {
        DateUtils().format(context, time, DateTimeFormat.Long)
    } else {
        context.resources.getString(R.string.reroute_options_no_time_frame_title)
    }

    /**
     * With a chosen day, the matching date is looked up in the other-day timetable and its evening
     * or standard slot is formatted as two times. Without one, the preferred-time timeframe is
     * used, and its from A and to B are joined raw into "A-B". A missing date entry, slot or bound
     * falls through to the generic label below.
     */
    fun getDeliveryTime(context: Context, selected: SelectedRerouteOption.OtherAddressOption): String {
        val rerouteTimeframeSelectedOtherDay = selected.day
        if (rerouteTimeframeSelectedOtherDay?.getDay != null) {
            val selectedDay = selected.addressInstruction?.otherDay?.timeTable?.find {
                it.date == rerouteTimeframeSelectedOtherDay.getDay
            }
            // This when has no else branch, so it must cover every timeframe type; a new type
            // needs a branch in all three of these when expressions.
            val selectedTime: RerouteOtherAddressOtherDayItemTime? = when (selected.timeframeType) {
                RerouteOtherAddressTimeframeType.Evening -> selectedDay?.evening
                RerouteOtherAddressTimeframeType.Standard -> selectedDay?.standard
            }
            val from = selectedTime?.from
            val to = selectedTime?.to
            if (from != null && to != null) {
                return DateUtils().format(context, from, DateTimeFormat.Time) +
                    "-" + DateUtils().format(context, to, DateTimeFormat.Time)
            }
        } else {
            val timeAvail = selected.addressInstruction?.preferTime?.timeFrame
            val rerouteTimeframe: SimpleReroutingTimeframe? = when (selected.timeframeType) {
                RerouteOtherAddressTimeframeType.Evening -> timeAvail?.evening
                RerouteOtherAddressTimeframeType.Standard -> timeAvail?.standard
            }
            if (rerouteTimeframe != null) {
                return "${rerouteTimeframe.from}-${rerouteTimeframe.to}"
            }
        }

        // No concrete timeframe known: fall back to the generic label of the selected type
        val startErrorMessage = when (selected.timeframeType) {
            RerouteOtherAddressTimeframeType.Evening -> context.resources.getString(R.string.reroute_options_other_day_evening)
            RerouteOtherAddressTimeframeType.Standard -> context.resources.getString(R.string.reroute_options_other_day_standard)
        }

        return startErrorMessage
    }

    /**
     * Does nothing for a null variant. Null or zero costs are formatted as 0 with the third
     * argument true, so both cases render identically.
     */
    fun initPrice(context: Context, rerouteVariant: RerouteOptionVariant?) {
        rerouteVariant?.let {
            val costsInCents = rerouteVariant.costs

            val formattedPrice = CurrencyUtils().formatCurrency(
                context,
                costsInCents?.toLong() ?: 0,
                costsInCents == null || costsInCents == 0,
                false
            )

            val price = SpannableString(formattedPrice)

            // The strikethrough spans the whole formatted string, from 0 to its length.
            if (rerouteVariant.paymentRequired?.isPaidForEvening() == true) {
                price.setSpan(StrikethroughSpan(), 0, price.length, 0)
            }
            requireView().findViewById<TextView>(FeaturesR.id.reroute_other_address_confirm_price).text = price

            // setTextAndVisibility receives the free-reason description and decides whether that
            // text view is shown.
            requireView().findViewById<TextView>(FeaturesR.id.reroute_other_address_confirm_price_free_reason)
                .setTextAndVisibility(rerouteVariant.paymentNotNecessaryDescription)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateWithDataBindingUtil(inflater, R.layout.reroute_other_address_summary_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions, and emissions carrying another option type, are ignored.
        viewModel.selectedRerouteOption.observe(viewLifecycleOwner) { requestStatus ->
            val selected = requestStatus?.data as? SelectedRerouteOption.OtherAddressOption ?: return@observe
            updateUI(selected)
        }

        // Only successful results with data move the map; loading and failure states leave it
        // where it was.
        viewModel.otherAddressGeocodeRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            if (requestStatus is RequestStatus.Success) {
                val address = requestStatus.requireData() ?: return@observe
                requireView().findViewById<ElriDexMapSmall>(FeaturesR.id.reroute_other_address_map_view)
                    .setLocation(address.latitude, address.longitude)
            }
        }
    }

    fun submit() {
        // When the fragment is detached, nothing is stored and no reroute is started.
        val activity = activity ?: return
        featuresPreferences.ACTIVE_REROUTE_TYPE.set(RerouteAnalyticsType.OtherAddress)
        viewModel.performReroute(activity)
    }

    override fun track() {
        analyticsService.trackState(activity?.intent, AnalyticsKey.HerrouterenAnderadresBevestigen)
    }

    /**
     * Runs on every selection emission, so each one re-triggers geocoding and replaces the submit
     * click listener.
     */
    fun updateUI(selected: SelectedRerouteOption.OtherAddressOption) {
        val context = context ?: return

        val otherDay = selected.day

        viewModel.geocodeSelectedOtherAddress()

        // The variant is looked up by the selected timeframe type, so the price matches the
        // evening or standard choice.
        initPrice(context, selected.rerouteVariants?.get(selected.timeframeType))

        // The capitalized date and the time range are placed on two lines of one text view.
        requireView().findViewById<TextView>(FeaturesR.id.reroute_other_address_confirm_date).text = String.format("%s\n%s", StringUtils.capitalize(getDeliveryDate(context, otherDay?.getDay)), getDeliveryTime(context, selected))

        val formatted = selected.address?.formatted
        requireView().findViewById<TextView>(FeaturesR.id.reroute_other_address_confirm_address).apply {
            text = formatted
            // The accessibility description is built from the same formatted address; when the
            // address is missing, both the text and the description are null.
            contentDescription = formatted?.zipcodeContentDescription()
        }

        requireView().findViewById<Button>(FeaturesR.id.reroute_other_address_summary_submit_button).setOnClickListener {
            submit()
        }
    }
}
