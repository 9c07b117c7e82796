/*
 * Supplies the view model scoped to the activity through ViewModelProvider, so one instance is
 * reused for that activity across configuration changes.
 */
package nl.elridex.features.profile.extraemailaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.user.UserService

internal class ExtraEmailAddressModule {

    // region Provider methods

    fun provideViewModel(
        activity: ExtraEmailAddressActivity,
        preferenceService: PreferenceService,
        userService: UserService
    ): ExtraEmailAddressViewModel =
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds ExtraEmailAddressViewModel. The
                // cast holds only because get below requests that same class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    ExtraEmailAddressViewModel(preferenceService, userService) as T
            }
        ).get(ExtraEmailAddressViewModel::class.java)

    // endregion
}
