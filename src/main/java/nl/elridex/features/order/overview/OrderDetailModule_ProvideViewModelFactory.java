/*
 * Asks an OrderDetailModule for the order detail view model from the activity and WebsiteService,
 * throwing instead of ever returning null.
 */
package nl.elridex.features.order.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.WebsiteService;

public abstract class OrderDetailModule_ProvideViewModelFactory implements Factory<OrderDetailViewModel> {
    public static OrderDetailViewModel provideViewModel(OrderDetailModule instance, OrderDetailActivity activity, WebsiteService websiteService) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, websiteService));
    }
}
