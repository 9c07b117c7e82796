/*
 * Fragment-scoped Dagger injector for ContactDetailsFragment, whose Factory creates one injector
 * for each fragment instance it is asked for.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.contactdetails.ContactDetailsFragment;

@PerFragment
public interface FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent extends AndroidInjector<ContactDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<ContactDetailsFragment> {
  }
}
