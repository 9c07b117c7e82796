/*
 * Offers one navigation action from the payment overview to the card preview screen; it carries no
 * arguments, so ActionOnlyNavDirections is enough.
 */
package nl.elridex.features.sendacard.paymentoverview;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import nl.tpp.mobile.android.features.R;

public class SendACardPaymentOverviewFragmentDirections {
    public static NavDirections actionSendACardPaymentOverviewFragmentToSendACardCardPreviewFragment() {
        return new ActionOnlyNavDirections(R.id.action_sendACardPaymentOverviewFragment_to_sendACardCardPreviewFragment);
    }
}
