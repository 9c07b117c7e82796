/*
 * Dagger module that supplies the activity's EditProfileViewModel, built from the address, MyMail
 * and user services and kept by ViewModelProvider for the activity.
 */
package nl.elridex.features.profile.editprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.features.mymail.MyMailService
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.user.UserService

@Module
class EditProfileModule {

    @Provides
    fun provideViewModel(
        activity: EditProfileActivity,
        addressService: AddressService,
        myMailService: MyMailService,
        userService: UserService,
    ): EditProfileViewModel =
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds an EditProfileViewModel cast to
                // T, which works because get only requests that class.
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                ) = EditProfileViewModel(
                    addressService,
                    myMailService,
                    userService,
                ) as T
            },
        ).get(EditProfileViewModel::class.java)
}
