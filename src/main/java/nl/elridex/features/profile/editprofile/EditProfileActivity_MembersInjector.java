/*
 * Assigns an already-built EditProfileViewModel straight into the activity's viewModel field, with
 * no checks.
 */
package nl.elridex.features.profile.editprofile;

public final class EditProfileActivity_MembersInjector {
  public static void injectViewModel(EditProfileActivity instance, EditProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
