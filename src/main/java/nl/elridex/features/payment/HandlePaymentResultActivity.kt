/*
 * Observes the payment status request of its view model and branches on each result. Paid or no
 * payment needed leads on to the post-payment screens. A refused or cancelled payment, an unknown
 * status, or a failed request instead fills in the unpaid message with retry and close buttons.
 * The request is started in onCreate after the observer is attached, and each branch records an
 * analytics state against the intent.
 */
package nl.elridex.features.payment

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.tpp.mobile.android.features.R

/**
 * Where the bank's page returns to: fetches the status of the active payment and moves on when it
 * is paid; otherwise it shows that the payment was not completed, with a way back to the order.
 */
class HandlePaymentResultActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var viewModel: HandlePaymentResultViewModel

    @Inject
    lateinit var trackingService: TrackingService

    override val layoutResource = R.layout.activity_handle_payment_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hideLoader runs first for every status, so only the Loading branch leaves the loader
        // showing; a Success with null data does nothing more.
        viewModel.paymentStatusRequestStatus.observe(this) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> status.data?.let { applyPaymentStatus(it.paymentStatus) }
                is RequestStatus.Error -> showPaymentStatusError()
                is RequestStatus.Cancelled -> Unit
            }
        }
        // Called after observe, so the statuses this request produces reach the observer set up
        // above.
        viewModel.retrievePaymentStatus(this)
    }

    fun applyPaymentStatus(paymentStatus: PaymentStatus) {
        // Read once here; a Paid or NoPaymentRequired status with no payment skips the if, so only
        // the log line is written and the screen stays as it is.
        val payment = viewModel.payment
        ElriDexLogger.info(TAG(), message = HandlePaymentResultActivityApplyPaymentStatusClosure(paymentStatus, payment))
        when (paymentStatus) {
            PaymentStatus.Paid, PaymentStatus.NoPaymentRequired -> if (payment != null) {
                analyticsService.trackState(intent, AnalyticsKey.BetalingStatusGeslaagd)
                // startActivities launches every intent gotoPostPaymentScreen returns, and finish
                // then removes this screen so going back does not land here.
                startActivities(orderService.gotoPostPaymentScreen(this, payment))
                finish()
            }
            // Every other PaymentStatus value goes to handleUnknownStatus.
            PaymentStatus.Refused, PaymentStatus.Cancelled -> handleFailed(paymentStatus)
            else -> handleUnknownStatus(paymentStatus)
        }
    }

    fun handleFailed(paymentStatus: PaymentStatus) {
        // Without a payment there is no order type to return to, so it only logs and the unpaid
        // message is never set.
        val payment = viewModel.payment ?: return ElriDexLogger.error(TAG(), message = HandlePaymentResultActivityHandleFailedClosure2(paymentStatus, null))
        analyticsService.trackState(
            intent,
            if (paymentStatus == PaymentStatus.Cancelled) AnalyticsKey.BetalingStatusGeannuleerd else AnalyticsKey.BetalingStatusGeweigerd,
        )
        // Unlike the other two unpaid cases, retry here opens the order summary for payment.type
        // rather than fetching the status again.
        showUnpaid(R.string.payment_result_not_paid) { startActivity(orderService.getOrderSummaryIntent(this, payment.type)) }
    }

    fun handleUnknownStatus(paymentStatus: PaymentStatus) {
        ElriDexLogger.error(TAG(), message = HandlePaymentResultActivityHandleUnknownStatusClosure(paymentStatus, viewModel.payment))
        analyticsService.trackState(intent, AnalyticsKey.BetalingStatusVerwerken)
        // Retry asks the view model for the status again, and the observer in onCreate handles the
        // new result like the first.
        showUnpaid(R.string.payment_result_unknown) { viewModel.retrievePaymentStatus(this) }
    }

    /**
     * Reached when the status request itself failed, as opposed to returning a status.
     */
    fun showPaymentStatusError() {
        ElriDexLogger.error(TAG(), message = HandlePaymentResultActivityShowPaymentStatusErrorClosure)
        analyticsService.trackState(intent, AnalyticsKey.BetalingStatusMislukt)
        showUnpaid(R.string.payment_result_unknown) { viewModel.retrievePaymentStatus(this) }
    }

    /**
     * Only sets the message and the button listeners; setOnClickListener replaces any earlier
     * listener, so after repeated unpaid outcomes retry runs the latest action.
     */
    private fun showUnpaid(message: Int, retry: () -> Unit) {
        findViewById<TextView>(R.id.payment_result_message).setText(message)
        findViewById<Button>(R.id.payment_result_retry_button).setOnClickListener { retry() }
        findViewById<Button>(R.id.payment_result_close_button).setOnClickListener { finish() }
    }

    /**
     * Reports BetalingStatusVerwerken, the same key handleUnknownStatus uses.
     */
    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.BetalingStatusVerwerken)
    }
}
