/*
 * Dagger module that provides the intro screen's AccountNavigationViewModel, built from the
 * injected services and kept in the activity's ViewModelProvider so it lives with that activity
 * across configuration changes.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.app.SplitInstallLoader
import nl.elridex.features.profile.accountnavigation.AccountNavigationViewModel
import nl.elridex.services.services.addressrequest.UnreadService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.UserService

@Module
class MymailRequestActivationIntroModule {
    @Provides
    fun provideViewModel(
        activity: MymailRequestActivationIntroActivity,
        myMailService: MyMailService,
        authenticationService: AuthenticationService,
        userService: UserService,
        unreadService: UnreadService,
        splitInstallLoader: SplitInstallLoader
        ) = ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds an AccountNavigationViewModel;
                // the unchecked cast holds only because get asks for that same class. It runs only
                // when the activity's store holds no instance yet.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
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
