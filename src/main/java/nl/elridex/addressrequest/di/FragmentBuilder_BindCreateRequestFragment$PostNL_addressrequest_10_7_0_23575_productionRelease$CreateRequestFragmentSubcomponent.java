/*
 * Fragment-scoped Dagger injector that lets a CreateRequestFragment receive its members through
 * the nested AndroidInjector Factory.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.createrequest.CreateRequestFragment;

@PerFragment
public interface FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent extends AndroidInjector<CreateRequestFragment> {
  interface Factory extends AndroidInjector.Factory<CreateRequestFragment> {
  }
}
