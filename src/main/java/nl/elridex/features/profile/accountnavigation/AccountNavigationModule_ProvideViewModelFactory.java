package nl.elridex.features.profile.accountnavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.services.services.unread.UnreadService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.UserService;

public final class AccountNavigationModule_ProvideViewModelFactory implements Factory<AccountNavigationViewModel> {

    /**
     * This view model takes the most inputs here, including a split install loader; the order
     * matches the module method and must stay in step with it.
     */
    public static AccountNavigationViewModel provideViewModel(AccountNavigationModule instance, AccountNavigationFragment fragment,
            MyMailService myMailService, AuthenticationService authenticationService, UserService userService,
            UnreadService unreadService, SplitInstallLoader splitInstallLoader) {
        AccountNavigationViewModel provided = instance.provideViewModel(fragment, myMailService,
                authenticationService, userService, unreadService, splitInstallLoader);
        // Rejects a null view model from the module.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
