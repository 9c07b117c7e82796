/*
 * Writes the given view model straight into the fragment's viewModel field; nothing else is set.
 */
package nl.elridex.addressrequest.contactdetails;

public abstract class ContactDetailsFragment_MembersInjector {
  public static void injectViewModel(ContactDetailsFragment instance, ContactDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
