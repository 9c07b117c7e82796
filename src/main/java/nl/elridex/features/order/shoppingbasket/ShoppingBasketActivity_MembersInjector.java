/*
 * Writes the supplied ShoppingBasketViewModel directly into the activity's viewModel field, with
 * no null check.
 */
package nl.elridex.features.order.shoppingbasket;

public final class ShoppingBasketActivity_MembersInjector {
    public static void injectViewModel(ShoppingBasketActivity instance, ShoppingBasketViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
