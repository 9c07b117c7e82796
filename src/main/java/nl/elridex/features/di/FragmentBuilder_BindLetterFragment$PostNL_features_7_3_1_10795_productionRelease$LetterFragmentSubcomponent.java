/*
 * Injector subcomponent for PricelistActivity's nested LetterFragment. The Factory produces an
 * AndroidInjector for each instance, under the PerFragment scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.pricelist.PricelistActivity;

@PerFragment
public interface FragmentBuilder_BindLetterFragment$PostNL_features_7_3_1_10795_productionRelease$LetterFragmentSubcomponent extends AndroidInjector<PricelistActivity.LetterFragment> {
  interface Factory extends AndroidInjector.Factory<PricelistActivity.LetterFragment> {
  }
}
