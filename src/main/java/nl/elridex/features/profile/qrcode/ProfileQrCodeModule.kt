/*
 * Builds the view model through a ViewModelProvider scoped to the activity, so a recreated
 * activity gets the same instance and its stored status.
 */
package nl.elridex.features.profile.qrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.user.UserService

class ProfileQrCodeModule {

    fun provideViewModel(activity: ProfileQrCodeActivity, userService: UserService): ProfileQrCodeViewModel {
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Ignores modelClass; the cast holds because get asks for ProfileQrCodeViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ProfileQrCodeViewModel(
                    userService = userService,
                ) as T
            }
        }).get(ProfileQrCodeViewModel::class.java)
    }
}
