/*
 * Shows the details of one chosen letter-pack station and asks for a mobile number before
 * submitting the reroute. getInstance stores the summary model and the shipment in the fragment
 * arguments, and lazy properties read them back on first use. onViewCreated fills the name,
 * address, map and number field and attaches validators. Both the save menu item and the field's
 * editor action call submit, which validates the number, records preferences and analytics, and
 * then asks the RerouteViewModel shared with the activity to perform the reroute.
 */
package nl.elridex.features.reroute

import nl.elridex.features.reroute.RerouteLetterPackStationDetailsFragmentKt.SHIPMENT_ARG_KEY
import nl.elridex.features.reroute.RerouteLetterPackStationDetailsFragmentKt.VIEWMODEL_ARG_KEY
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.components.view.ElriDexMapSmall
import nl.elridex.features.R as FeaturesR
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.services.extensions.isValidMobileNumber
import nl.elridex.services.extensions.setValue
import nl.elridex.services.services.api.json.v4.Shipment
import nl.tpp.mobile.android.features.R

class RerouteLetterPackStationDetailsFragment() : FeaturesFragment() {
    /**
     * Reads the model from the arguments on first access; without arguments set by getInstance,
     * the cast fails at that point.
     */
    private val viewDataLazy = lazy { arguments?.get(VIEWMODEL_ARG_KEY) as RerouteLetterPackStationSummaryViewModel }
    val viewData: RerouteLetterPackStationSummaryViewModel by viewDataLazy
    private val shipmentLazy = lazy { arguments?.get(SHIPMENT_ARG_KEY) as Shipment }
    /**
     * Scoping the provider to the activity returns the same RerouteViewModel that the activity and
     * its other fragments use. requireActivity throws if this is first read before the fragment is
     * attached.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(RerouteViewModel::class.java) }
    val viewModel: RerouteViewModel by viewModelLazy

    companion object {
        /**
         * Both values go into the Bundle as Serializable, so they are restored when the system
         * recreates the fragment.
         */
        fun getInstance(model: RerouteLetterPackStationSummaryViewModel, shipment: Shipment): RerouteLetterPackStationDetailsFragment {
            val fragment = RerouteLetterPackStationDetailsFragment()
            val args = Bundle()
            args.putSerializable(VIEWMODEL_ARG_KEY, model)
            args.putSerializable(SHIPMENT_ARG_KEY, shipment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reroute_letterpackstation_details, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateWithDataBindingUtil(inflater, R.layout.reroute_letterpackstation_details_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Consumes only the save action by returning true; every other item is left to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_reroute_letterpack_save -> {
                submit()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this flag, onCreateOptionsMenu is never called and the save action does not
        // appear.
        setHasOptionsMenu(true)

        activity?.setTitle(getString(R.string.reroute_letter_pack_station_details_title))

        view.findViewById<TextView>(FeaturesR.id.location_name_text_view).text = viewData.location.name
        view.findViewById<TextView>(FeaturesR.id.location_address_text_view).text = viewData.location.address?.formatted
        view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.mobile_number_edit_field).value = viewData.mobileNumber
        // The validators are added in this order, so a blank number reports the "required" error,
        // and the format check covers non-blank input.
        view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.mobile_number_edit_field).addValidator(R.string.phone_number_error) { it.isNotBlank() }
        view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.mobile_number_edit_field).addValidator(R.string.phone_number_invalid_error) { it.isValidMobileNumber() }

        // Destructuring takes the first component as latitude and the second as longitude, the
        // order setLocation expects.
        val (lat, lng) = viewData.location.coordinate

        requireView().findViewById<ElriDexMapSmall>(FeaturesR.id.reroute_letterpackstation_map).setLocation(lat, lng)

        // Returning true consumes the keyboard action, so it submits exactly as the save menu item
        // does.
        view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.mobile_number_edit_field).setOnEditorActionListener { _, _, _ ->
            submit()
            true
        }
    }

    /**
     * Does nothing once the view is destroyed or when validation fails. Otherwise it stores the
     * location and reroute type, tracks the action, and only then hands the number to the view
     * model and starts the reroute.
     */
    fun submit() {
        view?.let {
            if (it.findViewById<ElriDexTextInputLayout>(FeaturesR.id.mobile_number_edit_field).validate()) {
                val phoneNumber = it.findViewById<ElriDexTextInputLayout>(FeaturesR.id.mobile_number_edit_field).value
                featuresPreferences.ACTIVE_LOCATION_ID.setValue(viewData.location.locationId)
                featuresPreferences.ACTIVE_REROUTE_TYPE.setValue(RerouteAnalyticsType.LetterPackStation)
                analyticsService.trackAction(AnalyticsKey.HerrouterenPakketautomaatBevestigen)
                // The number is set on the shared view model before performReroute is called with
                // the activity.
                viewModel.setLetterPackStationMobileNumber(phoneNumber)
                activity?.let { activity ->
                    viewModel.performReroute(activity)
                }
            }
        }
    }

    override fun track() {
        // Intentionally empty
    }
}
