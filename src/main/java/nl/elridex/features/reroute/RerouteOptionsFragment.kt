/*
 * Builds and shows the list of reroute choices for a shipment from the RerouteOptions held in an
 * activity-scoped RerouteViewModel. onViewCreated connects the RecyclerView to one long-lived
 * adapter, then both observes the request status and applies any value already there, so the list
 * fills whether data arrives before or after the view exists. applyRerouteOptions records an
 * analytics state, rebuilds the adapter items through getRerouteOptionsList and redraws the whole
 * list. Each row's click handler passes the choice to the hosting RerouteActivity and does nothing
 * under any other host.
 */
package nl.elridex.features.reroute

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.services.services.api.json.v4.RerouteInstructionOption
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.tpp.mobile.android.features.R

class RerouteOptionsFragment : FeaturesFragment() {

    /**
     * Scoped to the activity, so it is shared with whatever else in that activity asks the
     * provider for it; first access must come after attach, because requireActivity throws when
     * detached.
     */
    val viewModel: RerouteViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RerouteViewModel::class.java)
    }

    /**
     * Created once with no rows; applyRerouteOptions swaps in a new items list each time data
     * arrives.
     */
    private val adapter = RerouteOptionsListAdapter(emptyList())

    fun applyRerouteOptions(rerouteOptions: RerouteOptions) {
        // When the fragment has no context the whole call is skipped: no tracking and no change to
        // the list.
        context?.let {
            // This view model and the one built inside getRerouteOptionsList are separate
            // instances wrapping the same RerouteOptions.
            trackWhenViewModelIsSet(RerouteOptionsViewModel(rerouteOptions))
            adapter.items = getRerouteOptionsList(it, rerouteOptions)
            // The full list is replaced, so the whole data set is invalidated rather than diffed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rows come in a fixed order: same address, letter/pack station, post office, hand-out-only
     * location; each is added only when its condition holds, so the result can be empty.
     */
    fun getRerouteOptionsList(context: Context, rerouteOptions: RerouteOptions):
        MutableList<RerouteOptionsItem> {
        val viewModel = RerouteOptionsViewModel(rerouteOptions)

        val list: MutableList<RerouteOptionsItem> = mutableListOf()

        // Same address option.
        if (viewModel.addressOptionState != RerouteOptionsViewModel.RerouteOptionsViewState.Gone) {
            // Gone hides the row; Available makes it enabled; UnAvailable shows it disabled with
            // its reason, and any other state shows it disabled with no reason. Clicking does
            // nothing when currentAddress is null.
            val rerouteOption = RerouteOptionsItem.RerouteOption(
                name = resources.getString(R.string.reroute_options_same_address_title),
                extraInfo = resources.getString(R.string.reroute_options_same_address_time_info),
                icon = R.drawable.icon_reroute_options_same_address,
                isEnabled = viewModel.addressOptionState ==
                    RerouteOptionsViewModel.RerouteOptionsViewState.Available,
                disabledReasonText = when (val value = viewModel.addressOptionState) {
                    is RerouteOptionsViewModel.RerouteOptionsViewState.UnAvailable -> value.reason
                    else -> null
                },
                clickHandler = {
                    viewModel.currentAddress?.let {
                        (activity as? RerouteActivity)?.presentRerouteTimesOfAddress(it)
                    }
                }
            )
            list.add(rerouteOption)
        }

        // Letter / Packpstation option.
        if (rerouteOptions.isLetterPackStationAvailable() && rerouteOptions.surpressLetterPackstation.not()) {
            // Shown only when the station option is available and not suppressed; isEnabled keeps
            // its default, so this row is always enabled.
            val rerouteOption = RerouteOptionsItem.RerouteOption(
                name = viewModel.getLetterPackStationOptionTitle(context),
                extraInfo = viewModel.getPackStationOptionSubtitle(context),
                icon = R.drawable.icon_reroute_options_letter_pack_station,
                clickHandler = {
                    (activity as? RerouteActivity)?.selectLetterPackStationOptionType()
                }
            )
            list.add(rerouteOption)
        }

        // Post office option.
        if (viewModel.postOfficeOptionState != RerouteOptionsViewModel.RerouteOptionsViewState.Gone) {
            // Follows the same Gone / Available / UnAvailable rules as the same-address row.
            val rerouteOption = RerouteOptionsItem.RerouteOption(
                name = resources.getString(R.string.reroute_options_post_office_title),
                extraInfo = resources.getString(R.string.reroute_options_post_office_time_info),
                icon = R.drawable.icon_reroute_options_post_office,
                isEnabled = viewModel.postOfficeOptionState ==
                    RerouteOptionsViewModel.RerouteOptionsViewState.Available,
                disabledReasonText = when (val value = viewModel.postOfficeOptionState) {
                    is RerouteOptionsViewModel.RerouteOptionsViewState.UnAvailable -> value.reason
                    else -> null
                },
                clickHandler = {
                    (activity as? RerouteActivity)?.selectPostOfficeOptionType()
                }
            )
            list.add(rerouteOption)
        }

        // Hand out only location option.
        if (viewModel.isHandOutOnlyAvailable && viewModel.currentSelectedOption != RerouteInstructionOption.HandoutOnly) {
            // Built once when the list is created and reused on every click.
            val handOutOnlyOption = SelectedRerouteOption.HandOutOnly(
                rerouteOptions.availableRerouteOptions?.availableOptions?.handOutOnly?.mandatoryRerouteLocation
            )
            // Only offered when hand-out-only is available and not already the selected option;
            // extraInfo is null whenever any link in the mandatoryRerouteLocation chain is
            // missing.
            val handoutOnly = RerouteOptionsItem.RerouteOption(
                name = context.getString(
                    R.string.reroute_options_hand_out_location_title,
                    rerouteOptions.availableRerouteOptions?.availableOptions?.handOutOnly?.mandatoryRerouteLocation?.name
                ),
                extraInfo = rerouteOptions.availableRerouteOptions?.availableOptions?.handOutOnly?.mandatoryRerouteLocation?.address?.formatted,
                icon = R.drawable.icon_reroute_options_post_office,
                clickHandler = {
                    (activity as? RerouteActivity)?.selectHandOutOnly(handOutOnlyOption)
                }
            )
            list.add(handoutOnly)
        }

        return list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateWithDataBindingUtil(inflater, R.layout.reroute_options_fragment, container, false)

    /**
     * Sets the activity title, attaches the adapter and a vertical layout manager, then hooks up
     * the data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.title = resources.getString(R.string.reroute_options_title)

        requireView().findViewById<RecyclerView>(R.id.reroute_options_other_addresses_list).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.reroute_options_other_addresses_list).layoutManager = LinearLayoutManager(context)

        // Tied to viewLifecycleOwner so the observer is dropped with the view; results with null
        // data are ignored.
        viewModel.rerouteOptionsRequestStatus.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.data?.let { applyRerouteOptions(it) }
            }
        )

        // Applies the current value right away; the observer also receives that latest value once
        // the view lifecycle starts, so the same options can be applied and tracked twice.
        viewModel.rerouteOptionsRequestStatus.value?.let {
            it.data?.let { rerouteOptions ->
                applyRerouteOptions(rerouteOptions)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Records the options screen with the activity's intent and the available options, which may
     * be null when the response has none.
     */
    fun trackWhenViewModelIsSet(viewModel: RerouteOptionsViewModel) {
        analyticsService.trackState(
            activity?.intent, AnalyticsKey.HerrouterenOpties,
            TrackingParam.HerrouterenBeschikbareopties(
                viewModel.rerouteOptions
                    .availableRerouteOptions
                    ?.availableOptions
            )
        )
    }

    /**
     * Left empty; this screen's tracking is sent from trackWhenViewModelIsSet when data is
     * applied.
     */
    override fun track() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
