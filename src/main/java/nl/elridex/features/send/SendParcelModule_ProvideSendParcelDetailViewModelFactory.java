/*
 * Static provision method that has the send-parcel module build the parcel-detail view model from
 * the fragment and the user service.
 */
package nl.elridex.features.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.user.UserService;

public abstract class SendParcelModule_ProvideSendParcelDetailViewModelFactory implements Factory<SendParcelDetailViewModel> {
    public static SendParcelDetailViewModel provideSendParcelDetailViewModel(SendParcelModule instance, SendParcelDetailFragment fragment, UserService userService) {
        SendParcelDetailViewModel provideSendParcelDetailViewModel = instance.provideSendParcelDetailViewModel(fragment, userService);
        // A null result throws here rather than being injected.
        return Preconditions.checkNotNullFromProvides(provideSendParcelDetailViewModel);
    }
}
