/*
 * Sets the injected OrderDetailViewModel directly on an OrderDetailActivity's viewModel field.
 */
package nl.elridex.features.order.overview;

public final class OrderDetailActivity_MembersInjector {
    public static void injectViewModel(OrderDetailActivity instance, OrderDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
