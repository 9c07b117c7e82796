/*
 * Injection helper that writes a given order-summary view model into the activity's viewModel
 * field.
 */
package nl.elridex.features.selfiestamp.activities.ordersummary;

public final class StampOrderSummaryActivity_MembersInjector {
    public static void injectViewModel(StampOrderSummaryActivity instance, StampOrderSummaryViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
