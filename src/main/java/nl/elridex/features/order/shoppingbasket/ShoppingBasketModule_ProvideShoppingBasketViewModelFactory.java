/*
 * Gets a ShoppingBasketViewModel by passing the activity and three services unchanged to the
 * module's provideShoppingBasketViewModel, then returns it after checking that it is not null. The
 * class is abstract and has only a static method, so it is called without an instance.
 */
package nl.elridex.features.order.shoppingbasket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.features.order.OrderService;
import nl.elridex.features.send.SendService;
import nl.elridex.services.services.WebsiteService;

public abstract class ShoppingBasketModule_ProvideShoppingBasketViewModelFactory implements Factory<ShoppingBasketViewModel> {

    public static ShoppingBasketViewModel provideShoppingBasketViewModel(ShoppingBasketModule instance,
            ShoppingBasketActivity activity, OrderService orderService, SendService sendService, WebsiteService websiteService) {
        ShoppingBasketViewModel provided = instance.provideShoppingBasketViewModel(activity,
                orderService, sendService, websiteService);
        // Dagger's check throws NullPointerException when the module returns null, so callers
        // never receive a null view model.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
