/*
 * Builds a HandlePaymentResultViewModel through the module's provider method. It passes the
 * activity, order service, feature preferences and a root File directory unchanged, and returns
 * the result only after confirming it is not null. The abstract class has only a static method and
 * is used without an instance.
 */
package nl.elridex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.order.OrderService;

public abstract class HandlePaymentResultModule_ProvideHandlePaymentResultViewModelFactory implements Factory<HandlePaymentResultViewModel> {

    public static HandlePaymentResultViewModel provideHandlePaymentResultViewModel(HandlePaymentResultModule instance,
            HandlePaymentResultActivity activity, OrderService orderService, FeaturesPreferences preferences, File sendRootDirectory) {
        HandlePaymentResultViewModel provided = instance.provideHandlePaymentResultViewModel(activity,
                orderService, preferences, sendRootDirectory);
        // Throws NullPointerException if the module produced null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
