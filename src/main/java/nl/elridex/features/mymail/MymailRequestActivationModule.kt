/*
 * Dagger provides the MyMail activation request screen with a view model taken from a
 * ViewModelProvider scoped to that activity, so one instance with its user service outlives
 * configuration changes.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.user.UserService

@Module
class MymailRequestActivationModule {
    @Provides
    fun provideMymailRequestActivationViewModel(activity: MymailRequestActivationActivity, userService: UserService): MymailRequestActivationViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The cast is unchecked because create ignores modelClass; it holds since get asks for
            // this same class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MymailRequestActivationViewModel(userService) as T
        }).get(MymailRequestActivationViewModel::class.java)
}
