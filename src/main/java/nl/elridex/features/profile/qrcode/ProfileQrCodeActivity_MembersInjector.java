/*
 * Puts the given ProfileQrCodeViewModel into the activity's viewModel field without any check.
 */
package nl.elridex.features.profile.qrcode;

public final class ProfileQrCodeActivity_MembersInjector {
  public static void injectViewModel(ProfileQrCodeActivity instance,
      ProfileQrCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
