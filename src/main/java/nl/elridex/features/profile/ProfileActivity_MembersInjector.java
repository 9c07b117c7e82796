/*
 * Assigns the given ProfileViewModel to the ProfileActivity's viewModel field, without checks.
 */
package nl.elridex.features.profile;

public final class ProfileActivity_MembersInjector {

    public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
