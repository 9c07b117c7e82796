/*
 * Asks an OrderOverviewModule for the order overview view model from the activity and
 * SendApiService, and rejects a null result with an exception.
 */
package nl.elridex.features.order.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.send.SendApiService;

public abstract class OrderOverviewModule_ProvideViewModelFactory implements Factory<OrderOverviewViewModel> {
    public static OrderOverviewViewModel provideViewModel(OrderOverviewModule instance, OrderOverviewActivity activity, SendApiService sendApiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, sendApiService));
    }
}
