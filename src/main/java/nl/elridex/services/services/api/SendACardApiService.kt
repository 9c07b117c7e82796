/*
 * Wraps SendACardHttpApiService for the Send-a-Card flow. Catalogue, delivery dates, payment
 * methods and payment status pass straight through. placeSendACardOrder flattens a SendACardOrder
 * into one multipart form: scalar fields become text parts through text, each receiver becomes a
 * block of indexed parts, and the two card images become file parts through image.
 */
package nl.elridex.services.services.api

import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.sendacard.ExternalProductPaymentResult
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardDeliveryDate
import nl.elridex.services.services.sendacard.SendACardOrder
import nl.elridex.services.services.sendacard.SendACardOrderResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

/**
 * Send-a-Card calls over [SendACardHttpApiService]; an order goes out as one multipart request with
 * its two card images.
 */
class SendACardApiService(private val httpApiService: SendACardHttpApiService) {

    suspend fun getSendACardCatalogue(): Response<List<SendACardCatalogueItem>> =
        httpApiService.getSendACardCatalogue()

    /**
     * The core map extension narrows the body to its possibleOptions list.
     */
    suspend fun getDeliveryDates(): Response<List<SendACardDeliveryDate>> =
        httpApiService.getSendACardDeliveryDates().map { it.possibleOptions }

    suspend fun getSendACardPaymentMethods(request: PaymentMethodsRequest): Response<List<PaymentMethodType>> =
        httpApiService.getSendACardBankOptions(request)

    suspend fun getSendACardPaymentStatus(orderId: String): Response<ExternalProductPaymentResult> =
        httpApiService.getSendACardPaymentStatus(orderId)

    /**
     * Each scalar order field becomes its own part, and deliveryDate is sent in whatever form its
     * toString gives.
     */
    suspend fun placeSendACardOrder(order: SendACardOrder): Response<SendACardOrderResult> = with(order) {
        httpApiService.createSendACardOrder(
            productCode = text(productCode),
            paymentMethodCode = text(paymentMethodCode),
            paymentBrandCode = text(paymentBrandCode),
            deliveryDate = text(deliveryDate.toString()),
            senderEmail = text(senderEmail),
            senderFirstName = text(senderFirstName),
            senderLastName = text(senderLastName),
            senderStreet = text(senderStreet),
            senderHouseNumber = text(senderHouseNumber),
            senderHouseNumberSuffix = text(senderHouseNumberSuffix),
            senderPostalCode = text(senderPostalCode),
            senderTown = text(senderTown),
            senderCountry = text(senderCountry),
            receivers = receivers.flatMapIndexed { index, receiver ->
                with(receiver) {
                    // Every receiver gives nine parts named by its list index, and receiver order
                    // decides that index. So two receivers give 18 parts, from
                    // receivers[0].recipientFirstName to receivers[1].recipientCompanyName.
                    listOf(
                        "recipientFirstName" to recipientFirstName, "recipientName" to recipientName,
                        "recipientStreet" to recipientStreet, "recipientHouseNumber" to recipientHouseNumber,
                        "recipientHouseNumberAddition" to recipientHouseNumberAddition,
                        "recipientPostalCode" to recipientPostalCode, "recipientTown" to recipientTown,
                        "recipientCountry" to recipientCountry, "recipientCompanyName" to recipientCompanyName,
                    )
                }.map { (name, value) -> MultipartBody.Part.createFormData("receivers[$index].$name", value) }
            },
            frontImage = image(frontImage, "frontImage"),
            backsideImage = image(backsideImage, "backsideImage"),
        )
    }

    /**
     * Every text part is labelled multipart/form-data as its own content type, whatever the field
     * holds.
     */
    private fun text(value: String) = value.toRequestBody("multipart/form-data".toMediaType())

    /**
     * OkHttp reads the image bytes from the file when it writes the request, so the file must
     * still exist until the call is sent. file.name becomes the filename, and every image is
     * labelled image/jpeg whatever its real format.
     */
    private fun image(file: File, key: String) =
        MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("image/jpeg".toMediaType()))
}
