/*
 * Creates the account navigation view model through ViewModelProvider, scoped to the given
 * fragment so that its ViewModelStore keeps one instance across configuration changes. An
 * anonymous factory passes the five services to the constructor.
 */
package nl.elridex.features.profile.accountnavigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.SplitInstallLoader
import nl.elridex.features.mymail.MyMailService
import nl.elridex.services.services.unread.UnreadService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.UserService

class AccountNavigationModule {

    fun provideViewModel(
        fragment: AccountNavigationFragment,
        myMailService: MyMailService,
        authenticationService: AuthenticationService,
        userService: UserService,
        unreadService: UnreadService,
        splitInstallLoader: SplitInstallLoader
    ): AccountNavigationViewModel {
        // If the fragment's store already holds an instance, the factory is not called, so
        // services passed on later calls go unused.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked; it holds because get below requests this same class.
                    return AccountNavigationViewModel(
                        myMailService,
                        authenticationService,
                        userService,
                        unreadService,
                        splitInstallLoader
                    ) as T
                }
            }
        ).get(AccountNavigationViewModel::class.java)
    }
}
