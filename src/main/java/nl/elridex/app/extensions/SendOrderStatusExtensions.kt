/*
 * Maps each send-order status to a theme colour attribute rather than a colour value, so callers
 * resolve it against the current theme.
 */
package nl.elridex.app.extensions

import androidx.annotation.AttrRes
import nl.elridex.app.R
import nl.elridex.services.services.api.json.send.SendOrderStatusJson

/**
 * @return a color attribute to indicate whether the orders state should be indicated as `positive` or `negative`
 */
@get:AttrRes
internal val SendOrderStatusJson.labelColor: Int
    get() {
        return when (this) {
            // Unfinished states such as New and PendingPayment share the colorError group with the
            // failure states. The when has no else, so a new enum status forces a choice here.
            SendOrderStatusJson.New,
            SendOrderStatusJson.ReadyForPayment,
            SendOrderStatusJson.Cancelled,
            SendOrderStatusJson.Failed,
            SendOrderStatusJson.PendingPayment,
            SendOrderStatusJson.FinalizationFailed,
            SendOrderStatusJson.WaitingForThirdParty,
            SendOrderStatusJson.PaymentAbandoned -> R.attr.colorError
            // Only these three statuses use the normal text colour.
            SendOrderStatusJson.Paid,
            SendOrderStatusJson.Processed,
            SendOrderStatusJson.NoPaymentNeeded -> R.attr.colorText
        }
    }
