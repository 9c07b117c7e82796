/*
 * Fragment-scoped Dagger injector for ViewRequestFragment, whose Factory creates the injector that
 * supplies the fragment's dependencies.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.viewrequest.ViewRequestFragment;

@PerFragment
public interface FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent extends AndroidInjector<ViewRequestFragment> {
  interface Factory extends AndroidInjector.Factory<ViewRequestFragment> {
  }
}
