/*
 * Loads the bank choices for a send-a-card order and places that order with the chosen bank. Both
 * requests read the shared orderModel and run through launchSimpleRequest, each reporting on its
 * own LiveData status. retrieveBankOptions asks the API for payment methods and keeps only the
 * brands of the IDEAL method. placeOrder turns the model into a SendACardOrder through
 * createOrder, posts it and, on a successful response with a body, stores the payment details in
 * featuresPreferences.
 */
package nl.elridex.features.sendacard.choosebank

import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.PaymentJson
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.payment.Payment
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.features.utils.ImageStateAspectRatio
import nl.elridex.core.extensions.DisplayServerMessageType
import nl.elridex.services.services.api.ReceiverRequestBody
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.api.json.externalproduct.BankOption
import nl.elridex.services.services.api.json.externalproduct.PaymentMethod
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.sendacard.SendACardOrder
import nl.elridex.services.services.sendacard.SendACardOrderResult
import retrofit2.Response

class SendACardChooseBankViewModel(
    private val sendACardService: SendACardApiService,
    private val featuresPreferences: FeaturesPreferences,
    orderService: OrderService,
    cacheDir: File,
) : AbstractSendACardViewModel(orderService, cacheDir) {

    /**
     * Holds the brands of the IDEAL payment method, which are the banks offered to the user.
     */
    val retrieveBankOptionsRequestStatus = MutableLiveData<RequestStatus<List<BankOption>>>()
    val placeOrderRequestStatus = MutableLiveData<RequestStatus<SendACardOrderResult>>()

    /**
     * Reads orderModel when the coroutine runs, so the catalogue item and receivers must already
     * be set by then.
     */
    fun retrieveBankOptions() {
        launch {
            launchSimpleRequest(retrieveBankOptionsRequestStatus) {
                // A missing catalogue item or receiver list throws inside the request block
                // instead of sending an incomplete request.
                val catalogueItem = orderModel.value?.catalogueItem ?: throw IllegalStateException("Missing catalogue item")
                val receivers = orderModel.value?.receivers ?: throw IllegalStateException("Missing receivers")
                // Quantity is the receiver count, so three receivers ask for payment methods for
                // three cards.
                val request = PaymentMethodsRequest(
                    catalogueName = catalogueItem.name,
                    productCode = catalogueItem.productCode,
                    quantity = receivers.size,
                )
                val result = sendACardService.getSendACardPaymentMethods(request)
                // A success without a body is handled like an error and goes down the else branch.
                return@launchSimpleRequest if (result.isSuccessful && result.body() != null) {
                    // Only the IDEAL entry matters here. If the API leaves it out, the block
                    // throws even though the HTTP call succeeded.
                    val paymentOption = result.body()!!.find { it.code == PaymentMethod.IDEAL }
                        ?: throw Exception("Missing IDEAL payment option from API.")
                    Response.success(paymentOption.brands)
                } else {
                    // Keeps the original HTTP code and error body, so the failure reaches
                    // launchSimpleRequest unchanged.
                    Response.error(result.code(), result.errorBody())
                }
            }
        }
    }

    /**
     * bankCode is passed through createOrder as the order's paymentBrandCode.
     */
    fun placeOrder(analyticsProduct: AnalyticsProduct, bankCode: String) {
        // Without a model this returns at once, and nothing is posted to placeOrderRequestStatus.
        val model = orderModel.value ?: return
        launch {
            launchSimpleRequest(
                data = placeOrderRequestStatus,
                displayErrorMessage = DisplayServerMessageType.BadRequest,
            ) {
                // createOrder is called inside the request block, so its missing-delivery-date
                // exception also surfaces there.
                val order = createOrder(model, bankCode)
                val result = sendACardService.placeSendACardOrder(order)
                if (result.isSuccessful && result.body() != null) {
                    val response = result.body()!!
                    // Saves the order id, card type, front image size and analytics product as the
                    // active payment, but only for a successful response with a body.
                    featuresPreferences.ACTIVE_PAYMENT_JSON.set(
                        PaymentJson(
                            payment = Payment.SendACard(
                                type = PurchaseFlow.SendACard,
                                orderId = response.orderId,
                                sendACardType = model.catalogueItem.cardType,
                                imageAspectRatio = ImageStateAspectRatio(
                                    model.catalogueItem.frontsideDimensions.widthInPixels,
                                    model.catalogueItem.frontsideDimensions.heightInPixels,
                                ),
                                analyticsProducts = listOf(analyticsProduct),
                            ),
                        )
                    )
                }
                // The response is returned whether or not it succeeded, so launchSimpleRequest
                // also sees failures.
                return@launchSimpleRequest result
            }
        }
    }

    /**
     * Maps the order model onto the API body. frontImage and messageImage are not declared in this
     * class and are sent as the front and back images.
     */
    fun createOrder(model: SendACardOrderModel, bankCode: String): SendACardOrder {
        val catalogueItem = model.catalogueItem
        val sender = model.sender
        // The delivery date is the only field checked here, and it is checked before anything is
        // built.
        val deliveryDate = model.deliveryDate?.deliveryDate ?: throw Exception("Missing delivery date to create a SendACardOrder.")

        // The payment method is fixed as "IDEAL", the same method whose brands retrieveBankOptions
        // offers.
        return SendACardOrder(
            frontImage = frontImage,
            backsideImage = messageImage,
            paymentMethodCode = "IDEAL",
            senderFirstName = sender.firstName,
            senderLastName = if (sender.middleName.isNullOrEmpty()) {
                sender.lastName
            } else {
                sender.middleName + " " + sender.lastName
            },
            senderEmail = sender.email,
            senderStreet = sender.street,
            senderHouseNumber = sender.houseNumber,
            senderHouseNumberSuffix = sender.houseNumberSuffix ?: "",
            senderPostalCode = sender.postalCode,
            senderTown = sender.town,
            senderCountry = sender.country,
            receivers = model.receivers.map {
                // Each receiver is mapped the same way as the sender, with the middle name joined
                // to the last name. A null house number suffix is sent as an empty string.
                ReceiverRequestBody(
                    recipientFirstName = it.customerInformation.firstName,
                    recipientName = if (it.customerInformation.middleName.isNullOrEmpty()) {
                        it.customerInformation.lastName
                    } else {
                        it.customerInformation.middleName + " " + it.customerInformation.lastName
                    },
                    recipientStreet = it.customerInformation.street,
                    recipientHouseNumber = it.customerInformation.houseNumber,
                    recipientHouseNumberAddition = it.customerInformation.houseNumberSuffix ?: "",
                    recipientPostalCode = it.customerInformation.postalCode,
                    recipientTown = it.customerInformation.town,
                    recipientCountry = it.customerInformation.country,
                    recipientCompanyName = it.customerInformation.companyName,
                )
            },
            deliveryDate = deliveryDate,
            productCode = catalogueItem.productCode,
            paymentBrandCode = bankCode,
        )
    }
}
