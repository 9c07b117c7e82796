/*
 * Builds ProfileViewModel through a ViewModelProvider tied to the given ProfileActivity, so that
 * activity gets the same instance back across configuration changes while the services come from
 * the dependency graph.
 */
package nl.elridex.features.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.user.UserService

@Module
class ProfileModule {

    @Provides
    fun provideViewModel(
        activity: ProfileActivity,
        userService: UserService,
        websiteService: WebsiteService,
    ): ProfileViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always returns a ProfileViewModel; the unchecked cast
                // only holds because get requests that class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ProfileViewModel(
                        userService = userService,
                        websiteService = websiteService,
                    ) as T
                }
            },
        )
            .get(ProfileViewModel::class.java)
    }
}
