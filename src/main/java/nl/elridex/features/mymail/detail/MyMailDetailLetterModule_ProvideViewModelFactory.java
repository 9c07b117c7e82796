/*
 * Builds the letter view model by asking a MyMailDetailLetterModule, passing the fragment,
 * MyMailService and RemoteConfigService.
 */
package nl.elridex.features.mymail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.features.mymail.MyMailService;

public abstract class MyMailDetailLetterModule_ProvideViewModelFactory implements Factory<MyMailDetailLetterViewModel> {
    public static MyMailDetailLetterViewModel provideViewModel(MyMailDetailLetterModule instance, MyMailDetailLetterFragment fragment, MyMailService myMailService, RemoteConfigService remoteConfigService) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
        // null, so callers never receive a null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, myMailService, remoteConfigService));
    }
}
