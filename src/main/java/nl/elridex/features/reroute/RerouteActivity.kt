/*
 * Runs the reroute flow for one shipment. It asks the injected view model for the shipment, then
 * observes four LiveData streams and, for each, shows a loader, an error or the next screen. Once
 * the shipment loads, the reroute options are requested. The select and present methods write the
 * chosen option to the view model, and the selected-option observer then picks a map, detail,
 * summary or time-picking screen. The perform-reroute stream ends the flow in one of three ways:
 * it starts a returned Intent, goes home, or finishes with a result that carries the updated
 * shipment and its changed fields.
 */
package nl.elridex.features.reroute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.ChangedField
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.activity.FragmentContainerActivity
import nl.elridex.features.main.MainActivity
import nl.elridex.features.map.model.InitialLocation
import nl.elridex.features.map.model.PostOfficeMapViewData
import nl.elridex.features.map.ui.PostOfficeMapFragment
import nl.elridex.features.map.utils.PostOfficeMapDescriptionType
import nl.elridex.features.map.utils.PostOfficeMapIconType
import nl.elridex.features.map.utils.PostOfficeMapLocationListenerImplementer
import nl.elridex.features.map.utils.createPostOfficeMapArgumentBundleOf
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.api.json.v4.Shipment
import nl.tpp.mobile.android.features.R

class RerouteActivity : FragmentContainerActivity(), PostOfficeMapLocationListenerImplementer {
    /**
     * This is lateinit and is first read in onCreate, so injection must be done by then; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: RerouteViewModel
    /**
     * This builds a new one-element array on every read and is passed as the location filter when
     * the map opens in REROUTE_POST_OFFICE mode.
     */
    val availableLocationServices: Array<LocationType>
        get() = HashSet<LocationType>().apply {
            add(LocationType.PostOffice)
        }.toTypedArray()

    /**
     * This builds a new array holding only LetterPackstation on every read and is the map filter
     * for REROUTE_LETTER_PACK_STATION.
     */
    val availablePackstationServices: Array<LocationType>
        get() = HashSet<LocationType>().apply {
            add(LocationType.LetterPackstation)
        }.toTypedArray()

    /**
     * This is null until the shipment request holds data, and also when the recipient or its
     * address is null; the map then opens with a null initial location.
     */
    val shipmentDestination: Address?
        get() = viewModel.shipmentRequestStatus.value?.data?.let { shipment ->
            if (shipment.recipient?.address != null) { shipment.recipient?.address } else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An uncaught error from the view model is logged and then handled by fetching the reroute
        // options again, so the screen stays open.
        viewModel.handleUncaughtException = { error ->
            ElriDexLogger.error(TAG(), error, RerouteActivityOnCreateClosure1x1)
            restartRerouteFlow()
        }

        viewModel.shipmentRequestStatus.observe(
            this,
            object : Observer<RequestStatus<Shipment>> {
                override fun onChanged(value: RequestStatus<Shipment>) {
                    // The loader is hidden before every state is handled, so only Loading shows it
                    // again; Cancelled, Success and Error all leave it hidden.
                    hideLoader()

                    when (value) {
                        is RequestStatus.Cancelled -> Unit
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success ->
                            if (value.data != null) {
                                // Reroute options are fetched only after the shipment has loaded
                                // with data; a Success with null data closes the activity through
                                // handleNoShipment.
                                restartRerouteFlow()
                            } else {
                                handleNoShipment()
                            }

                        is RequestStatus.Error -> errorViewHelper.showError(
                            this@RerouteActivity,
                            value.error,
                        )
                    }
                }
            },
        )

        viewModel.rerouteOptionsRequestStatus.observe(
            this,
            RerouteActivityOnCreateClosure3(this),
        )

        viewModel.selectedRerouteOptionRequestStatus.observe(
            this,
            object : Observer<RequestStatus<SelectedRerouteOption>> {
                override fun onChanged(value: RequestStatus<SelectedRerouteOption>) {
                    hideLoader()

                    when (value) {
                        is RequestStatus.Cancelled -> Unit
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> {
                            val option = value.requireData()
                            // This may be null if the shipment request has no data; both
                            // letter-packstation branches need it and fall back to other screens
                            // without it.
                            val shipment = viewModel.shipmentRequestStatus.value?.data

                            when (option) {
                                is SelectedRerouteOption.OtherAddressOption -> {
                                    // If a day was already chosen for the other address, the
                                    // summary is shown; with a null day the user first picks a
                                    // time on RerouteOtherAddressPickTimeFragment.
                                    if (option.day != null) {
                                        presentOtherAddressSummaryFragment()
                                    } else {
                                        pushFragment(fragment = RerouteOtherAddressPickTimeFragment())
                                    }
                                }
                                is SelectedRerouteOption.PostOfficeOption -> {
                                    val elridexLocation = option.location

                                    when {
                                        // With no location yet, the map opens so the user can
                                        // choose one; the map reports the choice back through
                                        // onLocationSelected.
                                        elridexLocation == null -> presentReroutePostOfficeMapFragment()
                                        // A post-office option whose location is primarily a
                                        // LetterPackstation opens the packstation details, but
                                        // only when the shipment is known; otherwise the else
                                        // branch shows post-office details.
                                        elridexLocation.primaryService == LocationType.LetterPackstation && shipment != null -> {
                                            presentRerouteLetterPackStationDetailsFragment(
                                                elridexLocation,
                                                shipment,
                                            )
                                        }

                                        else -> presentReroutePostOfficeDetailFragment(elridexLocation)
                                    }
                                }
                                is SelectedRerouteOption.HandOutOnly -> {
                                    val elridexLocation = option.location

                                    when (elridexLocation) {
                                        // A hand-out-only option with no location also goes to the
                                        // post-office map, not to the packstation map.
                                        null -> presentReroutePostOfficeMapFragment()
                                        else -> presentRerouteHandOutOnlyDetailFragment(elridexLocation)
                                    }
                                }
                                is SelectedRerouteOption.LetterPackStationOption -> {
                                    val elridexLocation = option.location

                                    // If either the location or the shipment is missing, the
                                    // packstation map opens so a location can be picked.
                                    if (elridexLocation != null && shipment != null) {
                                        presentRerouteLetterPackStationDetailsFragment(elridexLocation, shipment)
                                    } else {
                                        presentRerouteLetterPackStationListFragment()
                                    }
                                }
                            }
                        }
                        is RequestStatus.Error -> errorViewHelper.showError(
                            this@RerouteActivity,
                            value.error,
                        )
                    }
                }
            },
        )

        viewModel.performRerouteRequestStatus.observe(
            this,
            object : Observer<RequestStatus<Pair<Intent?, Shipment?>>> {
                override fun onChanged(value: RequestStatus<Pair<Intent?, Shipment?>>) {
                    hideLoader()

                    when (value) {
                        is RequestStatus.Cancelled -> Unit
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> {
                            val returnIntent = value.requireData().first
                            val shipmentUpdated = value.requireData().second

                            // A returned Intent takes priority; without one, an updated shipment
                            // completes the flow, and if there is neither, the user is sent home
                            // with the back stack cleared.
                            when (returnIntent) {
                                null -> {
                                    if (shipmentUpdated != null) {
                                        // A completed reroute always reports both TimeFrame and
                                        // PickUpLocation as changed, whichever option was chosen.
                                        completeRerouteWithChangedFields(
                                            shipment = shipmentUpdated,
                                            ChangedField.TimeFrame,
                                            ChangedField.PickUpLocation,
                                        )
                                    } else {
                                        MainActivity.showHomeWithoutBackstack(this@RerouteActivity)
                                    }
                                }

                                else -> startActivity(returnIntent)
                            }
                        }
                        is RequestStatus.Error -> errorViewHelper.showError(
                            this@RerouteActivity,
                            value.error,
                        )
                    }
                }
            },
        )

        // All the observers above depend on this call, because each later request follows from the
        // shipment result.
        viewModel.retrieveShipment()
    }

    override fun onLocationSelected(location: LocationJson) {
        presentLocation(location)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This check runs after super has popped, so the dismissal event fires only when no back
        // stack entries remain.
        if (supportFragmentManager.backStackEntryCount == 0) {
            lorroviaService.triggerEvent(this, LorroviaEvent.RerouteOptionsDismissed)
        }
    }

    fun presentLocation(location: LocationJson) {
        viewModel.setPostOfficeDeliveryLocation(location)
    }

    /**
     * This also serves as error recovery from handleUncaughtException, so calling it repeatedly
     * must be acceptable.
     */
    fun restartRerouteFlow() {
        viewModel.refreshRerouteOptions(this)
    }

    fun selectPostOfficeOptionType() {
        viewModel.setSelectedRerouteOption(this, SelectedRerouteOption.PostOfficeOption())
    }

    fun selectHandOutOnly(handOutOnly: SelectedRerouteOption.HandOutOnly?) {
        // A passed option keeps its own data, such as a location; null is replaced with a default
        // HandOutOnly instance.
        viewModel.setSelectedRerouteOption(this, handOutOnly ?: SelectedRerouteOption.HandOutOnly())
    }

    fun selectLetterPackStationOptionType() {
        viewModel.setSelectedRerouteOption(this, SelectedRerouteOption.LetterPackStationOption())
    }

    fun presentRerouteOptionsFragment() {
        presentRootFragment(RerouteOptionsFragment())
    }

    fun presentReroutePostOfficeMapFragment() {
        presentPostOfficeMapFragment(PostOfficeMapFragmentType.REROUTE_POST_OFFICE)
    }

    fun presentOtherAddressSummaryFragment() {
        pushFragment(RerouteOtherAddressSummaryFragment())
    }

    /**
     * This only records the option; the selected-option observer then pushes the time picker, or
     * the summary if a day is already set.
     */
    fun presentRerouteTimesOfAddress(address: Address) {
        viewModel.setSelectedRerouteOption(
            this,
            SelectedRerouteOption.OtherAddressOption(address),
        )
    }

    fun presentReroutePostOfficeDetailFragment(location: LocationJson) {
        // If the options have not loaded, this does nothing and no fragment is pushed.
        viewModel.rerouteOptionsRequestStatus.value?.data?.let { options ->
            ReroutePostOfficeDetailFragment().apply {
                viewData = ReroutePostOfficeDetailViewModel(options, location)
            }.let { pushFragment(it) }
        }
    }

    /**
     * This builds the same fragment and view data as the post-office detail, so hand-out-only and
     * post-office details look alike.
     */
    fun presentRerouteHandOutOnlyDetailFragment(location: LocationJson) {
        viewModel.rerouteOptionsRequestStatus.value?.data?.let { options ->
            ReroutePostOfficeDetailFragment().apply {
                viewData = ReroutePostOfficeDetailViewModel(options, location)
            }.let { pushFragment(it) }
        }
    }

    fun presentRerouteLetterPackStationDetailsFragment(location: LocationJson?, shipment: Shipment) {
        // The same guard on loaded options applies here, while the location itself may be null
        // when it is passed to the view data.
        viewModel.rerouteOptionsRequestStatus.value?.data?.let { options ->
            RerouteLetterPackStationSummaryViewModel(options, location, "").let { viewData ->
                RerouteLetterPackStationDetailsFragment.getInstance(viewData, shipment)
            }.let { pushFragment(it) }
        }
    }

    fun presentRerouteLetterPackStationListFragment() {
        presentPostOfficeMapFragment(PostOfficeMapFragmentType.REROUTE_LETTER_PACK_STATION)
    }

    fun presentPostOfficeMapFragment(type: PostOfficeMapFragmentType) {
        // Both when expressions are exhaustive over the enum, so adding a constant needs a branch
        // in each one, for the title and for the location filter.
        val viewData = PostOfficeMapViewData(
            titleResId = when (type) {
                PostOfficeMapFragmentType.REROUTE_POST_OFFICE -> R.string.choose_post_office
                PostOfficeMapFragmentType.REROUTE_LETTER_PACK_STATION -> R.string.choose_letterpackstation
            },
            mapAnalyticsKey = AnalyticsKey.HerrouterenPostnllocatieKaart,
            listAnalyticsKey = AnalyticsKey.HerrouterenPostnllocatieLijst,
            initialLocation = InitialLocation(
                location = shipmentDestination,
            ),
            shipmentKey = viewModel.shipmentKey,
            locationServices = *when (type) {
                PostOfficeMapFragmentType.REROUTE_POST_OFFICE -> availableLocationServices
                PostOfficeMapFragmentType.REROUTE_LETTER_PACK_STATION -> availablePackstationServices
            },
        )

        // The map fragment gets its data only through the arguments bundle, which combines the
        // view data with the SERVICES icon type and the PICK_UP_TIME description type.
        val finalFragment: Fragment = PostOfficeMapFragment().apply {
            arguments = createPostOfficeMapArgumentBundleOf(
                initialData = viewData,
                iconType = PostOfficeMapIconType.SERVICES,
                descriptionType = PostOfficeMapDescriptionType.PICK_UP_TIME,
            )
        }

        pushFragment(finalFragment)
    }

    fun handleNoShipment() {
        // Logs the missing data, tells the user something went wrong, and closes the activity
        // without setting a result.
        ElriDexLogger.error(TAG(), NullPointerException("shipmentKey == null!"))
        Toast.makeText(this, R.string.something_was_wrong, Toast.LENGTH_LONG).show()
        this@RerouteActivity.finish()
    }

    fun completeRerouteWithChangedFields(shipment: Shipment, vararg fields: ChangedField) {
        // Both values are read through remove(); either may be null, and listOfNotNull then leaves
        // out its tracking parameter.
        val activeLocationId = featuresPreferences.ACTIVE_LOCATION_ID.remove()
        val activeRerouteType = featuresPreferences.ACTIVE_REROUTE_TYPE.remove()

        ElriDexLogger.info(
            TAG(),
            message = RerouteActivityCompleteRerouteWithChangedFieldsClosure(activeLocationId, activeRerouteType),
        )

        // For example, with no location id and a reroute type set, two parameters are sent:
        // HerrouterenGekozenoptie and Herrouteermoment. Herrouteermoment is always included, even
        // when rerouteState is null.
        analyticsService.trackAction(
            AnalyticsKey.HerrouterenGeslaagd,
            *listOfNotNull(
                activeLocationId?.let { TrackingParam.LocatieId(it) },
                activeRerouteType?.value?.let {
                    TrackingParam.HerrouterenGekozenoptie(
                        herrouterenGekozenoptie = it,
                    )
                },
                TrackingParam.Herrouteermoment(
                    rerouteMoment = shipment.reroute
                        ?.currentSelection
                        ?.rerouteState,
                ),
            ).toTypedArray(),
        )
        // This event fires after tracking and before the result is set and the activity finishes.
        lorroviaService.triggerEvent(this, LorroviaEvent.RerouteCompleted)

        finishWithResult(shipment, fields)
    }

    fun finishWithResult(shipment: Shipment, fields: Array<out ChangedField>) {
        // Extras are keyed by class name, and the fields are stored as enum names; the usual
        // completion gives the array ["TimeFrame", "PickUpLocation"].
        Intent()
            .putExtra(Shipment::class.java.name, shipment)
            .putExtra(
                ChangedField::class.java.name,
                fields
                    .map(ChangedField::name)
                    .toTypedArray(),
            ).let { data ->
                setResult(Activity.RESULT_OK, data)
            }

        // finish comes after setResult, so the caller receives RESULT_OK along with the data.
        finish()
    }

    override fun track() {

    }

    override fun pushFragment(fragment: Fragment, tag: String?) {
        // The last entry in the fragment list is treated as the top fragment; when the list is
        // empty, the push always goes ahead.
        val currentFragment = supportFragmentManager.fragments.lastOrNull()

        // Skip pushing when the top fragment is already of the same type
        if (currentFragment?.javaClass != fragment.javaClass) {
            // For example, if the map is on top and the post-office option is selected again, no
            // second map is pushed, even though its arguments might differ.
            super.pushFragment(fragment, tag)
        }
    }

    /**
     * This enum selects the title and the location filter for the shared map fragment.
     */
    enum class PostOfficeMapFragmentType {
        REROUTE_POST_OFFICE,
        REROUTE_LETTER_PACK_STATION,
    }
}
