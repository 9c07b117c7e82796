/*
 * Holds only the static step that asks the intro module for its view model. The module receives
 * the fragment, the order service, the send-a-card API service and a cache File.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package nl.elridex.features.sendacard.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.api.SendACardApiService;

public abstract class SendACardIntroModule_ProvideViewModelFactory implements Factory<SendACardIntroViewModel> {
    public static SendACardIntroViewModel provideViewModel(SendACardIntroModule sendACardIntroModule, SendACardIntroFragment sendACardIntroFragment, OrderService orderService, SendACardApiService sendACardApiService, File file) {
        return (SendACardIntroViewModel) Preconditions.checkNotNullFromProvides(sendACardIntroModule.provideViewModel(sendACardIntroFragment, orderService, sendACardApiService, file));
    }
}
