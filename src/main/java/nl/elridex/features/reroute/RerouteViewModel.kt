/*
 * Holds the reroute screen state for one shipment and exposes each step as LiveData of
 * RequestStatus. Async steps run as coroutines started by launch with closure objects that get
 * this view model. The synchronous setters rebuild the stored selection as a copy with one changed
 * field, so they only work after an option of a matching kind has been stored. getRerouteRequest
 * turns the selection into a RerouteRequest. getPaymentModelForReroute and
 * createOrderAndReturnSummaryIntent turn a payment-required result into an order and an Intent for
 * its summary screen.
 */
package nl.elridex.features.reroute

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderData
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.Area
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.api.json.reroute.RerouteVariant
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.result.ApiRerouteResult
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.reroute.RerouteService
import nl.elridex.core.utils.DateTimeFormat
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R
import org.threeten.bp.OffsetDateTime

/**
 * shipmentKey is fixed for the instance and is the key into rerouteService.mapShipmentKeyToKGcode
 * when a letter pack station request is built; geocoder is read by the geocode closure when it
 * resolves the selected other address.
 */
class RerouteViewModel(
    internal val mailboxService: MailboxService,
    internal val orderService: OrderService,
    internal val rerouteService: RerouteService,
    internal val shipmentKey: String,
    internal val geocoder: Geocoder
) : ElriDexViewModel() {

    val rerouteOptionsRequestStatus = MutableLiveData<RequestStatus<RerouteOptions>>()
    val shipmentRequestStatus = MediatorLiveData<RequestStatus<Shipment>>()
    val selectedRerouteOptionRequestStatus = MutableLiveData<RequestStatus<SelectedRerouteOption>>()
    val performRerouteRequestStatus = MutableLiveData<RequestStatus<Pair<Intent?, Shipment?>>>()
    val otherAddressGeocodeRequestStatus = MutableLiveData<RequestStatus<Address?>>()
    /**
     * Written only by setPostOfficeDeliveryLocation, before its type check, so it keeps the new
     * location even when that call then throws because the selection does not match.
     */
    var locationJson: LocationJson? = null
        private set
    private val shipmentKeyChanged = MutableLiveData<String>()

    var handleUncaughtException: (Throwable) -> Unit = RerouteViewModelHandleUncaughtExceptionClosure

    /**
     * Read-only view of the same LiveData, so observers cannot set values;
     * getDeliveryDatesOfSelectedPostOffice reads through it.
     */
    val selectedRerouteOption: LiveData<RequestStatus<SelectedRerouteOption>>
        get() = selectedRerouteOptionRequestStatus

    fun refreshRerouteOptions(context: Context) {
        launch(block = RerouteViewModelRefreshRerouteOptionsClosure(this, context))
    }

    fun retrieveShipment() {
        launch(block = RerouteViewModelRetrieveShipmentClosure(this))
    }

    /**
     * Does nothing when there is no selection or it is not a letter pack station; otherwise any
     * earlier status is replaced by Success with the copied option.
     */
    fun setLetterPackStationMobileNumber(mobileNumber: String) {
        (selectedRerouteOptionRequestStatus.value?.data as? SelectedRerouteOption.LetterPackStationOption)?.let {
            selectedRerouteOptionRequestStatus.value = RequestStatus.Success(it.copy(mobileNumber = mobileNumber))
        }
    }

    /**
     * Throws IllegalStateException when nothing is selected or the selection is neither a post
     * office nor a hand-out-only option, so one of those must be stored first.
     */
    fun setPostOfficePickupVariant(rerouteVariant: RerouteVariant) {
        when (val currentState = selectedRerouteOptionRequestStatus.value?.data) {
            is SelectedRerouteOption.PostOfficeOption ->
                selectedRerouteOptionRequestStatus.value = RequestStatus.Success(
                    currentState.copy(
                        rerouteVariant = rerouteVariant
                    )
                )
            is SelectedRerouteOption.HandOutOnly ->
                selectedRerouteOptionRequestStatus.value = RequestStatus.Success(
                    currentState.copy(
                        rerouteVariant = rerouteVariant
                    )
                )
            else -> error("Unsupported selected reroute option")
        }
    }

    /**
     * The three branches copy the same field, but the copy must be made on each concrete type; any
     * other selection, or none, throws after the field above is already updated.
     */
    fun setPostOfficeDeliveryLocation(locationJson: LocationJson) {
        this.locationJson = locationJson

        when (val currentState = selectedRerouteOptionRequestStatus.value?.data) {
            is SelectedRerouteOption.PostOfficeOption ->
                selectedRerouteOptionRequestStatus.value = RequestStatus.Success(
                    currentState.copy(
                        location = locationJson
                    )
                )
            is SelectedRerouteOption.HandOutOnly ->
                selectedRerouteOptionRequestStatus.value = RequestStatus.Success(
                    currentState.copy(
                        location = locationJson
                    )
                )
            is SelectedRerouteOption.LetterPackStationOption ->
                selectedRerouteOptionRequestStatus.value = RequestStatus.Success(
                    currentState.copy(
                        location = locationJson
                    )
                )
            else -> error("Unsupported selected reroute option")
        }
    }

    /**
     * Returns the deliveryDate of the chosen location, or null when no location is set; for any
     * other selection it logs a warning and returns null.
     */
    fun getDeliveryDatesOfSelectedPostOffice(): OffsetDateTime? {
        return when (val currentState = selectedRerouteOption.value?.data) {
            is SelectedRerouteOption.PostOfficeOption -> {
                currentState.location?.deliveryDate
            }
            is SelectedRerouteOption.HandOutOnly -> {
                currentState.location?.deliveryDate
            }
            else -> {
                ElriDexLogger.warn(TAG(), message = RerouteViewModelGetDeliveryDatesOfSelectedPostOfficeClosure(currentState))
                null
            }
        }
    }

    /**
     * Post office, hand-out-only and letter pack station options are stored as given. An
     * other-address option is stored directly only when it repeats the current address and already
     * carries an addressInstruction. In every other case the delivery times are looked up first,
     * for example when a different address is picked or when the first selection is an other
     * address.
     */
    fun setSelectedRerouteOption(activity: DaggerAppCompatActivity, selectedOption: SelectedRerouteOption) {
        val current = selectedRerouteOptionRequestStatus.value?.data

        if (selectedOption is SelectedRerouteOption.OtherAddressOption) {
            if (current is SelectedRerouteOption.OtherAddressOption &&
                current.address == selectedOption.address &&
                selectedOption.addressInstruction != null
            ) {
                selectedRerouteOptionRequestStatus.value = RequestStatus.Success(selectedOption)
            } else {
                getRerouteTimesOfSelectedAddress(activity, selectedOption)
            }
        } else if (selectedOption is SelectedRerouteOption.PostOfficeOption) {
            selectedRerouteOptionRequestStatus.value = RequestStatus.Success(selectedOption)
        } else if (selectedOption is SelectedRerouteOption.HandOutOnly) {
            selectedRerouteOptionRequestStatus.value = RequestStatus.Success(selectedOption)
        } else if (selectedOption is SelectedRerouteOption.LetterPackStationOption) {
            selectedRerouteOptionRequestStatus.value = RequestStatus.Success(selectedOption)
        }
    }

    /**
     * activity from setSelectedRerouteOption arrives here as the Context handed to the closure.
     */
    fun getRerouteTimesOfSelectedAddress(context: Context, option: SelectedRerouteOption) {
        launch(block = RerouteViewModelGetRerouteTimesOfSelectedAddressClosure(this, option, context))
    }

    fun geocodeSelectedOtherAddress() {
        launch(block = RerouteViewModelGeocodeSelectedOtherAddressClosure(this))
    }

    /**
     * Every requireNotNull throws IllegalArgumentException when a needed part is missing, so call
     * this only with a fully filled option.
     */
    fun getRerouteRequest(option: SelectedRerouteOption): RerouteRequest {
        return when (option) {
            is SelectedRerouteOption.OtherAddressOption -> {
                val day = option.day
                val address = requireNotNull(option.address) { "Missing address id" }
                val addressId = requireNotNull(address.id) { "Missing address id" }
                // A null day is passed through as null rather than rejected.
                RerouteRequest.OtherAddress(addressId, option.timeframeType, day?.getDay)
            }
            is SelectedRerouteOption.PostOfficeOption -> {
                // partnerId falls back to an empty string here and for hand-out-only, while the
                // letter pack station branch rejects a missing one.
                RerouteRequest.PostOffice(
                    variant = requireNotNull(option.rerouteVariant?.name) { "Missing reroute variant" },
                    locationId = requireNotNull(option.location) { "Missing reroute variant" }.locationId,
                    partnerId = requireNotNull(option.location) { "Missing reroute variant" }.partnerId ?: "",
                    area = requireNotNull(option.location) { "Missing reroute variant" }.let {
                        LatLng(
                            it.coordinate.latitude,
                            it.coordinate.longitude
                        )
                    }.let {
                        // Both corners get the same LatLng, so the area is a single point at the
                        // chosen location's coordinate.
                        Area(it, it)
                    }
                )
            }
            is SelectedRerouteOption.HandOutOnly -> {
                RerouteRequest.HandOutOnly(
                    variant = requireNotNull(option.rerouteVariant?.name) { "Missing reroute variant" },
                    locationId = requireNotNull(option.location) { "Missing reroute variant" }.locationId,
                    partnerId = requireNotNull(option.location) { "Missing reroute variant" }.partnerId ?: ""
                )
            }
            is SelectedRerouteOption.LetterPackStationOption -> {
                // kgCode is an empty string when shipmentKey has no entry in the service map;
                // mobileNumber is empty when it was never set.
                RerouteRequest.LetterPackStation(
                    locationId = requireNotNull(option.location) { "Missing reroute variant" }.locationId,
                    partnerId = requireNotNull(requireNotNull(option.location) { "Missing reroute variant" }.partnerId) { "Missing partner id" },
                    mobileNumber = option.mobileNumber ?: "",
                    kgCode = rerouteService.mapShipmentKeyToKGcode[shipmentKey] ?: ""
                )
            }
        }
    }

    fun performReroute(activity: Activity) {
        launch(block = RerouteViewModelPerformRerouteClosure(this, activity))
    }

    /**
     * The same purchaseFlow value is used to store the order and to request its summary intent, so
     * the two calls always refer to the same flow.
     */
    fun createOrderAndReturnSummaryIntent(
        context: Context,
        model: ReroutePaymentModel,
        request: RerouteRequest
    ): Intent {
        val purchaseFlow = PurchaseFlow.Reroute
        orderService.replaceOrderWith(
            data = OrderData.Reroute(
                reroutePaymentModel = model,
                rerouteRequest = request
            ),
            type = purchaseFlow
        )
        return orderService.getOrderSummaryIntent(
            context = context,
            type = purchaseFlow
        )
    }

    /**
     * Comes from the loaded shipment, not from the constructor's shipmentKey; it is null until
     * shipmentRequestStatus holds data.
     */
    fun getShipmentKey(): String? {
        return shipmentRequestStatus.value?.data?.key
    }

    /**
     * The price is totalPriceInc, or 0 when the instruction has no payment. Only OtherAddress gets
     * the evening title and a date line: its day formatted with DateTimeFormat.Long, or the
     * unknown-date string when day is null. Every other request type gets the generic title and an
     * empty date line.
     */
    fun getPaymentModelForReroute(
        context: Context,
        shipmentKey: String,
        paymentResult: ApiRerouteResult.PaymentRequired,
        rerouteRequest: RerouteRequest
    ): ReroutePaymentModel {
        return when (rerouteRequest) {
            is RerouteRequest.OtherAddress -> {
                ReroutePaymentModel(
                    paymentResult.reroutePaymentResult.rerouteInstruction.payment?.totalPriceInc ?: 0,
                    context.resources.getString(R.string.reroute_payment_evening),
                    when (val day = rerouteRequest.day) {
                        null ->
                            context.resources.getString(R.string.reroute_payment_unknown_date)
                        else -> {
                            DateUtils().format(context, day, DateTimeFormat.Long)
                        }
                    },
                    true,
                    shipmentKey
                )
            }
            is RerouteRequest.HandOutOnly,
            is RerouteRequest.PostOffice,
            is RerouteRequest.SafePlace,
            is RerouteRequest.LetterPackStation -> {
                ReroutePaymentModel(
                    paymentResult.reroutePaymentResult.rerouteInstruction.payment?.totalPriceInc ?: 0,
                    context.resources.getString(R.string.reroute_payment_title),
                    "",
                    true,
                    shipmentKey
                )
            }
        }
    }
}
