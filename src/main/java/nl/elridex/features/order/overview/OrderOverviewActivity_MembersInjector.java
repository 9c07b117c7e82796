/*
 * Writes the injected OrderOverviewViewModel directly into an OrderOverviewActivity's viewModel
 * field, without going through a setter.
 */
package nl.elridex.features.order.overview;

public final class OrderOverviewActivity_MembersInjector {
    public static void injectViewModel(OrderOverviewActivity instance, OrderOverviewViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
