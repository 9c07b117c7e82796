/*
 * Works out a payment's status once the payment flow returns, and publishes it through
 * paymentStatusRequestStatus. retrievePaymentStatus first reads the "status" query parameter from
 * the activity's intent URI via getPaymentStatusFromUrl. A refused or cancelled status is wrapped
 * into a container locally. In every other case the status is requested from orderService. The
 * payment given at construction must be non-null, or the request block throws
 * PaymentObjectMissingException.
 */
package nl.elridex.features.payment

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.SendACardPaymentStatusContainer
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.payment.PaymentStatusContainer
import nl.elridex.services.services.selfiestamp.SelfieStampPaymentStatusContainer
import retrofit2.Response

class HandlePaymentResultViewModel(
    val payment: Payment?,
    val orderService: OrderService,
    private val cacheDir: File
) : ElriDexViewModel() {

    /**
     * Only a path inside cacheDir is built here; nothing in this class creates or reads the file.
     */
    val frontImage = File(cacheDir, "front.jpg")

    /**
     * Receives the outcome of each retrievePaymentStatus call, whether it came from the URL or
     * from the service.
     */
    val paymentStatusRequestStatus = MutableLiveData<RequestStatus<PaymentStatusContainer>>()

    // An unknown, unrecognised or successful status yields null, so the status is fetched from the service instead.
    fun getPaymentStatusFromUrl(payment: Payment?, uri: Uri?): PaymentStatusContainer? {
        return if (null != uri) {
            uri.getQueryParameter("status")
                ?.let { status ->
                    when (status) {
                        "success" -> PaymentStatus.Paid
                        "denied" -> PaymentStatus.Refused
                        "cancel" -> PaymentStatus.Cancelled
                        "exception" -> PaymentStatus.Unknown
                        else -> null
                    }
                }
                ?.takeUnless { it == PaymentStatus.Unknown || it == PaymentStatus.Paid }
                ?.let { status ->
                    when (payment) {
                        is Payment.SelfieStamp -> SelfieStampPaymentStatusContainer(status)
                        is Payment.SendACard -> SendACardPaymentStatusContainer(status)
                        else -> null
                    }
                }
        } else null
    }

    fun retrievePaymentStatus(activity: Activity) {
        launch {
            launchSimpleRequest(paymentStatusRequestStatus) {
                // A null payment aborts the block before the URL or the service is consulted.
                val paymentNotNull = payment ?: throw PaymentObjectMissingException("Payment was null.")
                val result = getPaymentStatusFromUrl(paymentNotNull, activity.intent.data)
                // For example, status=denied on a SendACard payment gives
                // SendACardPaymentStatusContainer(Refused) with no service call. status=success
                // gives null here and falls through to orderService.
                if (result != null) Response.success(result)
                else orderService.getPaymentStatus(paymentNotNull, activity).map { it }
            }
        }
    }

}
