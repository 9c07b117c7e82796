/*
 * Fragment-scoped Dagger injector for ViewAllRepliesFragment, whose Factory creates an injector
 * for each fragment instance it receives.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.viewallreplies.ViewAllRepliesFragment;

@PerFragment
public interface FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent extends AndroidInjector<ViewAllRepliesFragment> {
  interface Factory extends AndroidInjector.Factory<ViewAllRepliesFragment> {
  }
}
