/*
 * Injector subcomponent for MyMailDetailLetterFragment. Its Factory creates an AndroidInjector
 * that injects one fragment instance, with PerFragment-scoped bindings.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.mymail.detail.MyMailDetailLetterFragment;

@PerFragment
public interface FragmentBuilder_BindMyMailDetailLetterFragment$PostNL_features_7_3_1_10795_productionRelease$MyMailDetailLetterFragmentSubcomponent extends AndroidInjector<MyMailDetailLetterFragment> {
  interface Factory extends AndroidInjector.Factory<MyMailDetailLetterFragment> {
  }
}
