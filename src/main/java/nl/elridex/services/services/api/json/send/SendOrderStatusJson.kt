/*
 * Order statuses, each tied to an Android string resource that supplies its display label.
 */
package nl.elridex.services.services.api.json.send

import androidx.annotation.StringRes
import nl.elridex.services.R

enum class SendOrderStatusJson(@StringRes val statusLabelResId: Int) {
    New(R.string.order_status_new),
    ReadyForPayment(R.string.order_status_readyforpayment),
    Paid(R.string.order_status_paid),
    Cancelled(R.string.order_status_cancelled),
    Processed(R.string.order_status_processed),
    Failed(R.string.order_status_failed),
    NoPaymentNeeded(R.string.order_status_nopaymentneeded),
    PendingPayment(R.string.order_status_pendingpayment),
    /**
     * Some statuses reuse labels: FinalizationFailed shows the Failed text, WaitingForThirdParty
     * the pending-payment text, and PaymentAbandoned the cancelled text.
     */
    FinalizationFailed(R.string.order_status_failed),
    WaitingForThirdParty(R.string.order_status_pendingpayment),
    PaymentAbandoned(R.string.order_status_cancelled),
}
