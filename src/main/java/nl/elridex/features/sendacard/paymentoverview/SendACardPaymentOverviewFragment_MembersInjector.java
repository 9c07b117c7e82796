/*
 * One static setter that assigns the payment overview view model to the fragment's viewModel
 * field, without a null check.
 */
package nl.elridex.features.sendacard.paymentoverview;

public final class SendACardPaymentOverviewFragment_MembersInjector {
    public static void injectViewModel(SendACardPaymentOverviewFragment sendACardPaymentOverviewFragment, SendACardPaymentOverviewViewModel sendACardPaymentOverviewViewModel) {
        sendACardPaymentOverviewFragment.viewModel = sendACardPaymentOverviewViewModel;
    }
}
