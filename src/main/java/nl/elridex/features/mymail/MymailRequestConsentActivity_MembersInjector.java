/*
 * Writes the given consent view model straight into the consent activity's field.
 */
package nl.elridex.features.mymail;

public final class MymailRequestConsentActivity_MembersInjector {
  public static void injectViewModel(MymailRequestConsentActivity instance,
      MymailRequestConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
