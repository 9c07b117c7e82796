/*
 * Static provider that asks the module for a ContactDetailsViewModel built from the fragment and
 * the reply service. Preconditions.checkNotNullFromProvides turns a null result into an exception
 * instead of returning it.
 */
package nl.elridex.addressrequest.contactdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.addressrequest.services.AddressReplyService;

public abstract class ContactDetailsModule_ProvideViewModelFactory implements Factory<ContactDetailsViewModel> {
  public static ContactDetailsViewModel provideViewModel(ContactDetailsModule instance,
      ContactDetailsFragment contactDetailsFragment, AddressReplyService addressReplyService) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(contactDetailsFragment, addressReplyService));
  }
}
