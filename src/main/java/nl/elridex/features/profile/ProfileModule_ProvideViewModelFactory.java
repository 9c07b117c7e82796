/*
 * Creates a ProfileViewModel by passing the activity, user service and website service to the
 * module. It returns the result only if it is non-null. The class is abstract and has only this
 * static method.
 */
package nl.elridex.features.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.user.UserService;

public abstract class ProfileModule_ProvideViewModelFactory implements Factory<ProfileViewModel> {

    public static ProfileViewModel provideViewModel(ProfileModule instance, ProfileActivity activity,
            UserService userService, WebsiteService websiteService) {
        ProfileViewModel provided = instance.provideViewModel(activity, userService, websiteService);
        // Fails with NullPointerException rather than passing on a null from the module.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
