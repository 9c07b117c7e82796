/*
 * Static provision method for the card-preview view model. The module builds it from the fragment,
 * the order service and the uploads directory, and a null result throws instead of returning.
 */
package nl.elridex.features.sendacard.cardpreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;

public abstract class SendACardCardPreviewModule_ProvideViewModelFactory implements Factory<SendACardCardPreviewViewModel> {
    public static SendACardCardPreviewViewModel provideViewModel(SendACardCardPreviewModule instance, SendACardCardPreviewFragment context, OrderService orderService, File uploadsDir) {
        SendACardCardPreviewViewModel provideViewModel = instance.provideViewModel(context, orderService, uploadsDir);
        return Preconditions.checkNotNullFromProvides(provideViewModel);
    }
}
