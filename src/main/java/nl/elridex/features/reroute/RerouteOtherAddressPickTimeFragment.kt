/*
 * Lets the user pick a delivery timeframe when rerouting a parcel to another address, using the
 * activity-scoped RerouteViewModel that other reroute screens share. onViewCreated observes
 * selectedRerouteOption, and each OtherAddressOption that carries an address instruction is drawn
 * by showItems. It shows either a timetable list through ReroutePickTimeAdapter (other-day case)
 * or two fixed standard and evening views (prefer-time case). A tap in either place calls
 * itemPicked, which writes a copy of the current option, with the chosen timeframe type and day,
 * back into the view model.
 */
package nl.elridex.features.reroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.activity.BaseActivity
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.NavigationFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.view.reroute.RerouteTimeFrameOption
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressInstruction
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import nl.elridex.services.services.api.json.v4.SimpleReroutingTimeframe
import nl.tpp.mobile.android.features.R
import org.threeten.bp.OffsetDateTime

class RerouteOtherAddressPickTimeFragment : NavigationFragment() {

    /**
     * Scoped to the activity, so this fragment reads and updates the same selected option as the
     * other reroute screens.
     */
    val viewModel: RerouteViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RerouteViewModel::class.java)
    }

    private val adapter =
        ReroutePickTimeAdapter(
            emptyList(),
            this::itemPicked,
        )

    /**
     * Copies the view model's current OtherAddressOption, so the observer runs again with the
     * updated value. A null day becomes RerouteDeliveryDay.Unknown, which is what the prefer-time
     * views always pass. The method does nothing when the fragment has no activity.
     */
    fun itemPicked(timeType: RerouteOtherAddressTimeframeType, day: OffsetDateTime?) {
        val activity = activity ?: return
        viewModel.setSelectedRerouteOption(
            activity as BaseActivity,
            (viewModel.selectedRerouteOption.value?.data as SelectedRerouteOption.OtherAddressOption)
                .copy(
                    timeframeType = timeType,
                    day = day?.let { RerouteDeliveryDay.Day(it) } ?: RerouteDeliveryDay.Unknown
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateWithDataBindingUtil(inflater, R.layout.reroute_other_address_pick_time_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until the observer has data, so the fixed options never show empty.
        requireView().findViewById<View>(R.id.reroute_pick_time_prefertime_container).setVisible(false)
        adapter.items = emptyList()
        requireView().findViewById<RecyclerView>(R.id.reroute_pick_time_list).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.reroute_pick_time_list).layoutManager = LinearLayoutManager(this.context)

        viewModel.selectedRerouteOption.observe(viewLifecycleOwner, Observer { requestStatus ->
            val selectedRerouteOption = requestStatus?.data
            // Other option types are ignored. A missing address instruction is passed to
            // handleUncaughtException, and nothing is drawn.
            if (selectedRerouteOption !is SelectedRerouteOption.OtherAddressOption) return@Observer
            val rerouteInformation = selectedRerouteOption.addressInstruction
                ?: return@Observer viewModel.handleUncaughtException(NullPointerException("Reroute information is missing"))

            showItems(rerouteInformation)
        })
    }

    fun showItems(rerouteInformation: RerouteOtherAddressInstruction) {
        // Clears earlier rows first, so an emission without other-day data leaves no stale
        // timetable.
        adapter.items = emptyList()

        val preferTime: Boolean = rerouteInformation.preferTime != null
        val otherDay: Boolean = rerouteInformation.otherDay != null

        var freeReason: String? = null
        if (otherDay) {
            // Both paid flags come from paymentRequired.isPaidForEvening(), and a missing value
            // counts as false.
            adapter.isStandardPaid = rerouteInformation.otherDay?.standard?.paymentRequired?.isPaidForEvening() ?: false
            adapter.isEveningPaid = rerouteInformation.otherDay?.evening?.paymentRequired?.isPaidForEvening() ?: false
            adapter.items = rerouteInformation.otherDay?.timeTable ?: emptyList()
            // The evening description takes precedence, and the standard one is used only when the
            // evening one is null.
            freeReason = rerouteInformation.otherDay?.evening?.paymentNotNecessaryDescription ?: rerouteInformation.otherDay?.standard?.paymentNotNecessaryDescription
            updateFreeReasonText(freeReason)
        }
        else if (preferTime) {
            // Each option view is filled separately, so one missing timeframe hides only that
            // view.
            showPreferTimeOption(
                requireView().findViewById(R.id.reroute_pick_time_prefertime_day),
                RerouteOtherAddressTimeframeType.Standard,
                rerouteInformation.preferTime?.timeFrame?.standard,
                rerouteInformation.preferTime?.standard?.costs?.toLong()
            )
            showPreferTimeOption(
                requireView().findViewById(R.id.reroute_pick_time_prefertime_evening),
                RerouteOtherAddressTimeframeType.Evening,
                rerouteInformation.preferTime?.timeFrame?.evening,
                rerouteInformation.preferTime?.evening?.costs?.toLong()
            )
            freeReason = rerouteInformation.preferTime?.evening?.paymentNotNecessaryDescription ?: rerouteInformation.preferTime?.standard?.paymentNotNecessaryDescription
            updateFreeReasonText(freeReason)
        }
        // The container shows only for prefer-time without other-day. For example, preferTime=true
        // and otherDay=false shows the container and hides the list.
        requireView().findViewById<View>(R.id.reroute_pick_time_prefertime_container).setVisible(preferTime && !otherDay)
        // When both are present, the list shows the other-day timetable held by the adapter.
        requireView().findViewById<RecyclerView>(R.id.reroute_pick_time_list).setVisible(otherDay)
        // Items were replaced wholesale, so the whole list is refreshed.
        adapter.notifyDataSetChanged()
    }

    fun showPreferTimeOption(
        view: RerouteTimeFrameOption,
        timeFrameType: RerouteOtherAddressTimeframeType,
        timeframe: SimpleReroutingTimeframe?,
        costs: Long?
    ) {
        if (timeframe == null)
            // INVISIBLE rather than GONE keeps the view's space, so the other option stays in
            // place.
            view.visibility = View.INVISIBLE
        else {
            view.setOnClickListener { itemPicked(timeFrameType, null) }
            view.visibility = View.VISIBLE
            // A missing cost is shown as a price of 0.
            view.setPrice(costs ?: 0)
            view.setTimes(timeframe.from, timeframe.to)
        }
    }

    override fun track() {
        analyticsService.trackState(activity?.intent, AnalyticsKey.HerrouterenAnderadresTijdkiezen)
    }

    fun updateFreeReasonText(freeRerouteReason: String?) {
        // Hidden when the reason is null or empty. The text is still set, to "* null" for a null
        // reason, but it is not visible.
        requireView().findViewById<TextView>(R.id.reroute_pick_time_reason_free_text).setVisible(!freeRerouteReason.isNullOrEmpty())
        requireView().findViewById<TextView>(R.id.reroute_pick_time_reason_free_text).text = "* $freeRerouteReason"
    }
}
