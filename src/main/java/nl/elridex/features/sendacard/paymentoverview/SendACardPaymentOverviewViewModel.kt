/*
 * Keeps a send-a-card order's payment overview in step with the shared orderModel from
 * AbstractSendACardViewModel: two MediatorLiveData sources turn each order emission into a
 * submit-validity flag and an ordered list of screen rows. Each user action (date, terms, sender,
 * receivers, address checks) takes orderModel.value, makes a changed copy and hands it to
 * saveOrder, so the rows and flag are rebuilt only from what orderModel emits. Address validation
 * runs one coroutine at a time and writes its result back as a per-receiver state, which canSubmit
 * then requires to be Default.
 */
package nl.elridex.features.sendacard.paymentoverview

import android.content.Context

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.SendACardCustomerInformation
import nl.elridex.features.order.model.SendACardCustomerInformationState
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.sendacard.SendACardDeliveryDate
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.UserService

class SendACardPaymentOverviewViewModel(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    internal val sendACardApiService: SendACardApiService,
    private val context: Context,
    private val addressService: AddressService,
    internal val addressRequestReceiver: CustomerInformation?,
    orderService: OrderService,
    cacheDir: File,
) : AbstractSendACardViewModel(orderService, cacheDir) {

    /**
     * One cap used twice: it is the Card row's maximumQuantity, and addReceiver refuses to go past
     * it.
     */
    val maximumCardQuantity: Int
        get() = 99

    /**
     * Holds the newest validation coroutine so that validateAddress can cancel a check still
     * running before starting the next one.
     */
    private var addressRetrievalJob: Job? = null
    /**
     * Called instead of adding a receiver when the cap would be passed; if it is null, the refused
     * add happens with no feedback.
     */
    var onAddReceiverMaxExceeded: (() -> Unit)? = null

    val isValid = MediatorLiveData<Boolean>()
    val loadingStatus = MutableLiveData<RequestStatus<Boolean>>()
    var deliveryDates = listOf<SendACardDeliveryDate>()

    /**
     * Recomputes validity on every orderModel emission; postValue lets the value be set from any
     * thread.
     */
    init {
        isValid.addSource(orderModel) { orderModel ->
            isValid.postValue(canSubmit(orderModel))
        }
    }
    /**
     * Rebuilds the whole row list on every orderModel emission rather than patching single rows.
     */
    val data = MediatorLiveData<List<SendACardViewType>>().apply {
        addSource(orderModel) { orderModel ->
            postValue(buildListData(orderModel))
        }
    }

    override fun refreshOrderFromMemory() {
        super.refreshOrderFromMemory()

        launch(block = SendACardPaymentOverviewViewModelRefreshOrderFromMemoryClosure(this))
    }

    /**
     * Rows always come in this order: Card, Login only when logged out, sender, one row per
     * receiver, AddReceiver, DeliveryDate only when a date is set, Summary. For example, a
     * logged-out user with two receivers and a chosen date gets 8 rows; logged in with no date
     * gives 6.
     */
    fun buildListData(orderModel: SendACardOrderModel?): List<SendACardViewType> {

        if (orderModel == null) {
            return emptyList()
        }

        return buildList {
            // The card quantity is the receiver count, since each receiver gets one card.
            add(
                SendACardViewType.Card(
                    catalogueItem = orderModel.catalogueItem,
                    quantity = orderModel.receivers.size,
                    preview = frontImage,
                    minimumQuantity = 1,
                    maximumQuantity = maximumCardQuantity,
                ),
            )

            if (!isUserLoggedIn()) {
                add(
                    SendACardViewType.Login(),
                )
            }

            add(
                SendACardViewType.ContactViewSender(
                    customerInformation = orderModel.sender,
                ),
            )

            orderModel.receivers.forEach { customerInformationWithState ->
                add(
                    SendACardViewType.ContactViewReceiver(
                        customerInformation = customerInformationWithState.customerInformation,
                        state = customerInformationWithState.state,
                    ),
                )
            }

            add(
                SendACardViewType.AddReceiver(),
            )

            if (orderModel.deliveryDate != null) {
                add(
                    SendACardViewType.DeliveryDate(
                        deliveryDate = orderModel.deliveryDate,
                        numberOfReceivers = orderModel.receivers.size,
                    ),
                )
            }

            add(
                SendACardViewType.Summary(
                    orderModel = orderModel,
                    nextButtonEnabled = canSubmit(orderModel),
                    totalPrice = orderModel.getTotalPrice(),
                ),
            )
        }
    }

    /**
     * Price per card times receiver count; e.g. price 350 with 3 receivers gives 1050, in whatever
     * unit catalogueItem.price uses.
     */
    fun SendACardOrderModel.getTotalPrice(): Int {
        return catalogueItem.price * receivers.size
    }

    /**
     * An empty receivers list passes both the none and all checks, so only the sender, date, terms
     * and a non-null order decide then. A receiver with state Error blocks submitting even if all
     * its fields are filled.
     */
    fun canSubmit(orderModel: SendACardOrderModel?): Boolean {
        return orderModel != null &&
            !orderModel.sender.hasMissingInformation() &&
            orderModel.receivers.none { receiver -> receiver.customerInformation.hasMissingInformation() } &&
            orderModel.receivers.all { receiver -> receiver.state == SendACardCustomerInformationState.Default } &&
            orderModel.deliveryDate != null &&
            orderModel.isTermsAccepted
    }

    /**
     * If orderModel has no value, copy is skipped and saveOrder receives null.
     */
    fun setDeliveryDate(deliveryDate: SendACardDeliveryDate) {
        saveOrder(
            orderModel.value?.copy(
                deliveryDate = deliveryDate,
            ),
        )
    }

    fun acceptTerms(accept: Boolean) {
        saveOrder(
            orderModel.value?.copy(
                isTermsAccepted = accept,
            ),
        )
    }

    fun isUserLoggedIn(): Boolean {
        return authenticationService.isUserAuthenticated()
    }

    /**
     * Replaces only the sender; if the profile has no body, the order is left as it is. Any
     * failure is logged and not passed on.
     */
    fun loginFillSender() {
        launch {
            try {
                getLoggedInSender()?.also {
                    saveOrder(
                        orderModel.value?.copy(
                            sender = it,
                        ),
                    )
                }
            } catch (exception: Exception) {
                ElriDexLogger.error(TAG(), exception, SendACardPaymentOverviewViewModelLoginFillSenderClosure1x2)
            }
        }
    }

    /**
     * forceFetch = false lets userService answer without a fresh fetch; the profile JSON is
     * wrapped in SendAddress to build the sender.
     */
    suspend fun getLoggedInSender(): CustomerInformation? {
        return userService.getProfile(context, forceFetch = false).body()?.let { profile ->
            CustomerInformation(SendAddress(json = profile))
        }
    }

    /**
     * Example: with 99 receivers, 99 + 1 > 99, so the callback fires and nothing is saved.
     * Otherwise a blank receiver with default state is appended.
     */
    fun addReceiver() {
        val existingReceivers = orderModel.value?.receivers?.toMutableList() ?: mutableListOf()

        if (existingReceivers.size + 1 > maximumCardQuantity) {
            onAddReceiverMaxExceeded?.invoke()
            return
        }

        existingReceivers.add(SendACardCustomerInformation(customerInformation = CustomerInformation()))

        saveOrder(
            orderModel.value?.copy(
                receivers = existingReceivers,
            ),
        )
    }

    /**
     * Finds the receiver by equality of its CustomerInformation and removes the first match. If
     * that leaves the list empty, an empty receiver from getEmptyReceiver is put back, so the list
     * never drops to zero rows.
     */
    fun removeReceiver(customerInformation: CustomerInformation) {
        val existingReceivers = orderModel.value?.receivers?.toMutableList() ?: mutableListOf()

        val customerInformationWithStateIndex = existingReceivers.indexOfFirst { it.customerInformation == customerInformation }

        existingReceivers.removeAt(customerInformationWithStateIndex)

        if (existingReceivers.isEmpty()) {
            existingReceivers.add(getEmptyReceiver())
        }

        saveOrder(
            orderModel.value?.copy(
                receivers = existingReceivers,
            ),
        )
    }

    /**
     * Shrinking keeps the first newSize receivers; growing appends empty ones. For example, going
     * from 3 to 1 keeps only the first, and going from 1 to 3 adds two blanks.
     */
    fun adjustReceiverQuantity(newSize: Int) {
        var existingReceivers = orderModel.value?.receivers ?: emptyList()

        existingReceivers = if (newSize < existingReceivers.size) {
            existingReceivers.subList(0, newSize)
        } else {
            existingReceivers.toMutableList().apply {
                while (size < newSize) {
                    add(getEmptyReceiver())
                }
            }
        }

        saveOrder(
            orderModel.value?.copy(
                receivers = existingReceivers,
            ),
        )
    }

    /**
     * A Valid response sets the receiver's state to Default and InvalidHouseNumberSuffix sets it
     * to Error. Any other response, or a null body, leaves the state unchanged.
     */
    fun validateAddress(customerInformation: CustomerInformation) {
        addressRetrievalJob?.cancel()
        addressRetrievalJob = launch {
            try {
                val addressResponse = addressService.validateAddress(
                    postalCode = customerInformation.postalCode,
                    houseNumber = customerInformation.houseNumber,
                    houseNumberSuffix = customerInformation.houseNumberSuffix,
                ).body()

                when (addressResponse) {
                    is AddressResponse.Valid -> {
                        updateStateOfMatchingReceiver(
                            customerInformation = customerInformation,
                            state = SendACardCustomerInformationState.Default,
                        )
                    }
                    is AddressResponse.InvalidHouseNumberSuffix -> {
                        updateStateOfMatchingReceiver(
                            customerInformation = customerInformation,
                            state = SendACardCustomerInformationState.Error(
                                Throwable("Invalid house number suffix"),
                            ),
                        )
                    }
                    else -> {
                        // no action
                    }
                }
            } catch (exception: CancellationException) {
                // Rethrown so that a job cancelled by a newer validateAddress call ends quietly
                // instead of marking the receiver as failed below.
                throw exception
            } catch (exception: Exception) {
                // A failed request, as opposed to an invalid address, also sets the receiver to
                // Error, which blocks canSubmit until a later check succeeds.
                updateStateOfMatchingReceiver(
                    customerInformation = customerInformation,
                    state = SendACardCustomerInformationState.Error(Throwable(exception)),
                )

                ElriDexLogger.error(TAG(), exception, SendACardPaymentOverviewViewModelValidateAddressClosure1x1)
            }
        }
    }

    /**
     * Returns early when there is no order. An index of -1 means no receiver shares this address,
     * so nothing is saved. The matched entry is rebuilt from the passed customerInformation, so
     * its details are replaced along with its state.
     */
    fun updateStateOfMatchingReceiver(customerInformation: CustomerInformation, state: SendACardCustomerInformationState) {
        val existingReceivers = orderModel.value?.receivers?.toMutableList()

        val customerInformationWithStateIndex = indexOfReceiverWithCustomerInformation(existingReceivers, customerInformation) ?: return

        if (customerInformationWithStateIndex != -1 && existingReceivers != null) {
            existingReceivers[customerInformationWithStateIndex] = SendACardCustomerInformation(customerInformation = customerInformation, state = state)

            saveOrder(
                orderModel.value?.copy(
                    receivers = existingReceivers,
                ),
            )
        }
    }

    /**
     * Matches on postal code, house number and suffix only, and returns the first hit. Two
     * receivers at the same address therefore share one result and only the first is updated.
     * Returns null for a null list and -1 when nothing matches.
     */
    fun indexOfReceiverWithCustomerInformation(
        receivers: List<SendACardCustomerInformation>?,
        customerInformation: CustomerInformation,
    ): Int? {
        return receivers?.indexOfFirst { receiver ->
            receiver.customerInformation.postalCode == customerInformation.postalCode &&
                receiver.customerInformation.houseNumber == customerInformation.houseNumber &&
                receiver.customerInformation.houseNumberSuffix == customerInformation.houseNumberSuffix
        }
    }
}
