package nl.elridex.services.services.api

import java.io.File
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.sendacard.SendACardOrder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Forwards each call to [SendACardHttpApiService]; an order is sent as one multipart request with
 * a part per field, each receiver's fields under "receivers[index].", and the two card images.
 */
class SendACardApiServiceImpl(
    private val httpApiService: SendACardHttpApiService,
) : SendACardApiService {

    override suspend fun getSendACardCatalogue() = httpApiService.getSendACardCatalogue()

    override suspend fun getDeliveryDates() = httpApiService.getSendACardDeliveryDates().map { it.possibleOptions }

    override suspend fun getSendACardPaymentMethods(request: PaymentMethodsRequest) =
        httpApiService.getSendACardBankOptions(request)

    override suspend fun placeSendACardOrder(order: SendACardOrder) = with(order) {
        httpApiService.createSendACardOrder(
            productCode = requestBody(productCode),
            paymentMethodCode = requestBody(paymentMethodCode),
            paymentBrandCode = requestBody(paymentBrandCode),
            deliveryDate = requestBody(deliveryDate.toString()),
            senderEmail = requestBody(senderEmail),
            senderFirstName = requestBody(senderFirstName),
            senderLastName = requestBody(senderLastName),
            senderStreet = requestBody(senderStreet),
            senderHouseNumber = requestBody(senderHouseNumber),
            senderHouseNumberSuffix = requestBody(senderHouseNumberSuffix),
            senderPostalCode = requestBody(senderPostalCode),
            senderTown = requestBody(senderTown),
            senderCountry = requestBody(senderCountry),
            receivers = receivers.flatMapIndexed { index, receiver ->
                with(receiver) {
                    listOf(
                        "recipientFirstName" to recipientFirstName,
                        "recipientName" to recipientName,
                        "recipientStreet" to recipientStreet,
                        "recipientHouseNumber" to recipientHouseNumber,
                        "recipientHouseNumberAddition" to recipientHouseNumberAddition,
                        "recipientPostalCode" to recipientPostalCode,
                        "recipientTown" to recipientTown,
                        "recipientCountry" to recipientCountry,
                        "recipientCompanyName" to recipientCompanyName,
                    )
                }.map { (key, value) -> MultipartBody.Part.createFormData("receivers[$index].$key", value) }
            },
            frontImage = requestImage(frontImage, "frontImage"),
            backsideImage = requestImage(backsideImage, "backsideImage"),
        )
    }

    override suspend fun getSendACardPaymentStatus(orderId: String) = httpApiService.getSendACardPaymentStatus(orderId)

    private fun requestBody(value: String) = value.toRequestBody(contentType = "multipart/form-data".toMediaType())

    private fun requestImage(file: File, key: String) =
        MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(contentType = "image/jpeg".toMediaType()))
}
