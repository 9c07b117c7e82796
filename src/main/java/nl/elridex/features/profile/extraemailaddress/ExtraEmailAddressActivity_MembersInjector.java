/*
 * Stores the supplied ExtraEmailAddressViewModel in the activity's viewModel field; nothing else
 * is done.
 */
package nl.elridex.features.profile.extraemailaddress;

public final class ExtraEmailAddressActivity_MembersInjector {
  public static void injectViewModel(ExtraEmailAddressActivity instance,
      ExtraEmailAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
